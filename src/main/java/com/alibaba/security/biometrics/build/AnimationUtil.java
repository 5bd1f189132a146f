/*
 * Static helpers that start and stop frame animations on an ImageView and run alpha and scale view
 * animations. startFrameAnimation reports how long one pass of the frames takes by summing frame
 * durations through getTotalDuration. fadeIn and scaleAndFade build view animations with
 * fillAfter, so the end state stays on screen after the animation finishes. scaleAndFade passes
 * FadeAnimationListener the view so that listener can set the view's real alpha at the start and
 * the end. No state is kept between calls.
 */
package com.alibaba.security.biometrics.build;

import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

public class AnimationUtil {
    /**
     * Returns the summed frame duration in milliseconds after starting the animation. It returns
     * -1 when the view is null, has no drawable, or its drawable is not an AnimationDrawable;
     * three 100 ms frames give 300.
     */
    public static int startFrameAnimation(ImageView v) {
        if (v != null && v.getDrawable() != null) {
            if (v.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) v.getDrawable()).start();
                return getTotalDuration((AnimationDrawable) v.getDrawable());
            }
            return -1;
        }
        return -1;
    }

    public static void stopFrameAnimation(ImageView v) {
        if (v != null && v.getDrawable() != null) {
            if (v.getDrawable() instanceof AnimationDrawable) {
                ((AnimationDrawable) v.getDrawable()).stop();
            }
        }
    }

    /**
     * Adds getDuration for every frame; a null drawable or one with no frames gives 0.
     */
    public static int getTotalDuration(AnimationDrawable drawable) {
        int totalDuration = 0;
        if (drawable != null) {
            int numberOfFrames = drawable.getNumberOfFrames();
            totalDuration = 0;
            for (int i = 0; i < numberOfFrames; ++i) {
                totalDuration += drawable.getDuration(i);
            }

        }
        return totalDuration;
    }

    /**
     * Unlike fadeIn, this method does not check the view for null. Fill before and fill after hold
     * startAlpha until the animation runs and endAlpha once it ends.
     */
    public static void fadeAnimation(View view, float startAlpha, float endAlpha, int duration, Animation.AnimationListener animationListener) {
        Animation animation = new AlphaAnimation(startAlpha, endAlpha);
        animation.setFillBefore(true);
        animation.setFillAfter(true);
        animation.setDuration(duration);
        animation.setAnimationListener(animationListener);
        view.startAnimation(animation);
    }

    public static void fadeIn(View view, int duration) {
        fadeIn(view, duration, null);
    }

    public static void fadeIn(View view, int duration, Animation.AnimationListener animationListener) {
        if (view == null) {
            return;
        }
        try {
            // Below Honeycomb the fade is skipped: the view is shown at full alpha at once and the
            // listener is told the animation ended. The listener gets a null Animation argument,
            // so it must accept null.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                view.setVisibility(View.VISIBLE);
                view.setAlpha(1.0F);
                if (animationListener != null) {
                    animationListener.onAnimationEnd(null);
                }
            } else {
                fadeAnimation(view, 0.0F, 1.0F, duration, new FadeInAnimationListener(view, animationListener));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public static void scaleAndFade(View view, float startAlpha, float endAlpha, float startSale,
                                    float endScale, int duration, Animation.AnimationListener animationListener) {
        if (view == null) {
            return;
        }
        // Any animation already on the view is cleared before the new set is started.
        view.clearAnimation();
        // Scales both axes from startSale to endScale around the view's centre, at 0.5 of its own
        // width and height.
        Animation scaleAnimation = new ScaleAnimation(startSale, endScale, startSale, endScale, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setAnimationListener(animationListener);
        Animation alphaAnimation = new AlphaAnimation(startAlpha, endAlpha);
        alphaAnimation.setFillAfter(true);
        // The alpha part runs 10 ms longer than the scale part. The caller's listener is on the
        // scale animation, while FadeAnimationListener on the alpha one sets the final alpha and
        // clears the animation.
        alphaAnimation.setDuration(duration + 10);
        alphaAnimation.setAnimationListener(new FadeAnimationListener(view, startAlpha, endAlpha));
        // Sharing the interpolator makes the LinearInterpolator apply to both child animations.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setInterpolator(new LinearInterpolator());
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        view.startAnimation(animationSet);
    }
}
