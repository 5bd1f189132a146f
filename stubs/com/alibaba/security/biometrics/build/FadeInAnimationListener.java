/*
 * Stand-in for the face-liveness SDK's FadeInAnimationListener (not served): shows the view when its
 * fade-in starts, and passes the events on to the caller's listener, if any.
 */
package com.alibaba.security.biometrics.build;

import android.view.View;
import android.view.animation.Animation;

public class FadeInAnimationListener implements Animation.AnimationListener {
    public final View view;
    public final Animation.AnimationListener listener;

    public FadeInAnimationListener(View view, Animation.AnimationListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        view.setVisibility(View.VISIBLE);
        if (listener != null) {
            listener.onAnimationStart(animation);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (listener != null) {
            listener.onAnimationEnd(animation);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        if (listener != null) {
            listener.onAnimationRepeat(animation);
        }
    }
}
