/*
 * Connects the end of the parent view's mask animation to detection: onAnimationEnd starts
 * detection on the view held by the owning guide callback, and the start event is ignored.
 */
package com.alibaba.security.biometrics.build;

import com.alibaba.security.biometrics.logic.view.custom.MaskView;

public class ParentMaskCallback implements MaskView.AnimationCallback {
    public final ParentGuideCallback owner;

    public ParentMaskCallback(ParentGuideCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationEnd() {
        this.owner.view.startDetection();
    }

    @Override
    public void onAnimationStart() {
    }
}
