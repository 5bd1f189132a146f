/*
 * Stand-in for the face-liveness SDK's face mask view (not served): a plain view that can scale itself.
 */
package com.alibaba.security.biometrics.logic.view.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

public class MaskView extends View {

    public MaskView(Context context) {
        super(context);
    }

    /**
     * Scales the view from one size to another, telling the callback when it starts and ends.
     */
    public void startScaleAnimation(float from, float to, long durationMillis, final AnimationCallback callback) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to).setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            setScaleX((Float) a.getAnimatedValue());
            setScaleY((Float) a.getAnimatedValue());
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setVisibility(VISIBLE);
                callback.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                callback.onAnimationEnd();
            }
        });
        animator.start();
    }

    public interface AnimationCallback {
        void onAnimationEnd();

        void onAnimationStart();
    }
}
