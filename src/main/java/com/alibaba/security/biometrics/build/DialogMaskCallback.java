/*
 * Connects the end of the dialog's mask animation to detection: onAnimationEnd starts detection on
 * the view held by the owning guide callback, and the start event does nothing.
 */
package com.alibaba.security.biometrics.build;

import com.alibaba.security.biometrics.logic.view.custom.MaskView;

public class DialogMaskCallback implements MaskView.AnimationCallback {
    public final DialogGuideCallback owner;

    public DialogMaskCallback(DialogGuideCallback owner) {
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
