/*
 * Draws a progress bar: a full-width rounded track, then a bar in a second color whose width is
 * currentCount percent of the view. Setting the count triggers a redraw.
 */
package com.telvoto.baselibrary.widget.progressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.telvoto.baselibrary.R;

/**
 * 上传进度条: 当前进度 0~100
 */
public class CustomizedProgressBar extends View {
    private final Paint track = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bar = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float currentCount;

    public CustomizedProgressBar(Context context) {
        this(context, null);
    }

    public CustomizedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        track.setColor(ContextCompat.getColor(context, R.color.color_gray_efefef));
        bar.setColor(ContextCompat.getColor(context, R.color.app_colorMainBlue));
    }

    public void setCurrentCount(float currentCount) {
        this.currentCount = currentCount;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Using half the height as the corner radius gives both ends full semicircles.
        float radius = getHeight() / 2f;
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), radius, radius, track);
        // The count is used as given: at 40 on a 500 px view, the bar ends at x = 200.
        canvas.drawRoundRect(0, 0, getWidth() * currentCount / 100f, getHeight(), radius, radius, bar);
    }
}
