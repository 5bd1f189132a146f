/*
 * Stand-in for LCardView (www.linwg.org.lib, not served): a card that paints its shadow colour
 * behind its children.
 */
package www.linwg.org.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LCardView extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int shadowColor = Color.TRANSPARENT;

    public LCardView(Context context) {
        this(context, null);
    }

    /**
     * Custom XML attributes are ignored here, unlike LCardView, which reads its shadow colour,
     * corners and elevation from them.
     */
    public LCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        shadowPaint.setColor(color);
        invalidate();
    }

    public int getShadowColor() {
        return shadowColor;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (Color.alpha(shadowColor) != 0) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), shadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
