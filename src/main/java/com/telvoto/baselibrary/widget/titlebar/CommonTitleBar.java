package com.telvoto.baselibrary.widget.titlebar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvoto.baselibrary.R;

/**
 * 标题栏: 左侧返回, 中间标题, 右侧按钮, 底部分割线
 */
public class CommonTitleBar extends LinearLayout {
    private final FrameLayout bar;
    private final ImageView leftImage;
    private final TextView leftText;
    private final TextView title;
    private final ImageView rightImage;
    private final View divider;
    private int height;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        bar = new FrameLayout(context);
        // The bar wraps its content until setHeight gives it a fixed pixel height.
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout left = new LinearLayout(context);
        left.setGravity(Gravity.CENTER_VERTICAL);
        leftImage = new ImageView(context);
        leftText = new TextView(context);
        leftText.setText(R.string.label_back);
        left.addView(leftImage);
        left.addView(leftText);
        // The left group fills the bar's height, so the whole strip is one touch target for
        // setLeftClickListener.
        bar.addView(left, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setSingleLine(true);
        bar.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        rightImage = new ImageView(context);
        rightImage.setVisibility(GONE);
        bar.addView(rightImage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        divider = new View(context);
        // Height 0 keeps the divider out of sight until setDividerHeight gives it pixels, even
        // after a color is set.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    }

    public void setHeight(int height) {
        this.height = height;
        bar.getLayoutParams().height = height;
        bar.requestLayout();
    }

    public void setLeftImageResource(int resId) {
        leftImage.setImageResource(resId);
    }

    public void setLeftTextColor(int color) {
        leftText.setTextColor(color);
    }

    /**
     * The listener goes on leftImage's parent, the left group, so taps on the icon or on the back
     * text both reach it.
     */
    public void setLeftClickListener(OnClickListener listener) {
        ((View) leftImage.getParent()).setOnClickListener(listener);
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    public void setTitleColor(int color) {
        title.setTextColor(color);
    }

    public void setDividerColor(int color) {
        divider.setBackgroundColor(color);
    }

    public void setDividerHeight(int dividerHeight) {
        divider.getLayoutParams().height = dividerHeight;
        divider.requestLayout();
    }

    /**
     * 沉浸式: 标题栏顶部留出状态栏的高度
     */
    public void setImmersive(boolean immersive) {
        // Passing false resets the top padding to 0, undoing an earlier true, while the other
        // paddings are kept. If the platform has no status_bar_height dimen, getIdentifier returns
        // 0 and the top stays 0.
        int top = 0;
        if (immersive) {
            int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
            top = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        }
        setPadding(getPaddingLeft(), top, getPaddingRight(), getPaddingBottom());
    }

    public void setRightVisible(boolean visible) {
        // GONE rather than INVISIBLE, so a hidden icon takes no layout space.
        rightImage.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
    }

    public void setRightClickListener(OnClickListener listener) {
        rightImage.setOnClickListener(listener);
    }

    public View getRightView() {
        return rightImage;
    }
}
