/*
 * Animation listener that copies an alpha animation onto the view's own properties. When the
 * animation begins it shows the view at startAlpha. At the end it sets endAlpha and clears the
 * animation, so the view keeps the final alpha without relying on the animation's fill.
 */
package com.alibaba.security.biometrics.build;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;

public final class FadeAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final float startAlpha;
    public final float endAlpha;

    public FadeAnimationListener(View view, float startAlpha, float endAlpha) {
        this.view = view;
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
    }

    public void onAnimationStart(Animation animation) {
        // setAlpha exists only from Honeycomb on, so on older versions only visibility changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.view.setAlpha(this.startAlpha);
        }
        this.view.setVisibility(View.VISIBLE);
    }

    public void onAnimationEnd(Animation animation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            this.view.setAlpha(this.endAlpha);
        }
        this.view.clearAnimation();
    }

    public void onAnimationRepeat(Animation animation) {
    }
}
