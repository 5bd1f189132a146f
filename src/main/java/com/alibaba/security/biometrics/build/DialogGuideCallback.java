/*
 * Handles the guide widget's start button in the dialog view. It hides the guide, then shows the
 * mask and starts detection, either right away or after a scale animation, depending on the view's
 * shouldAnimateMask check.
 */
package com.alibaba.security.biometrics.build;

import android.view.View;

import com.alibaba.security.biometrics.logic.view.ALBiometricsDialogParentView;
import com.alibaba.security.biometrics.logic.view.widget.GuideWidget;
import com.alibaba.security.common.log.Logging;

public class DialogGuideCallback implements GuideWidget.OnStartButtonClickListener {
    public final ALBiometricsDialogParentView view;

    public DialogGuideCallback(ALBiometricsDialogParentView view) {
        this.view = view;
    }

    @Override
    public void onStartButtonClick() {
        Logging.d("ALBiometricsParentView", "initWidgets... run onStartButtonClick");
        this.view.guideWidget.setVisibility(View.GONE);
        if (ALBiometricsDialogParentView.shouldAnimateMask(this.view)) {
            // Passes 2.5, 1.0 and 280L to the scale animation, and DialogMaskCallback calls
            // startDetection only when the animation ends, so detection does not begin while the
            // mask is still moving.
            this.view.maskView.startScaleAnimation(2.5F, 1.0F, 280L, new DialogMaskCallback(this));
        } else {
            // Without the animation, the mask is made visible directly and detection starts within
            // this same click.
            this.view.maskView.setVisibility(View.VISIBLE);
            this.view.startDetection();
        }
    }
}
