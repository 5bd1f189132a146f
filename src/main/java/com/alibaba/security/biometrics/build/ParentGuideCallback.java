/*
 * Handles the guide widget's start button in the full-screen parent view. It hides the guide, then
 * shows the mask and starts detection, either at once or after a scale animation, depending on the
 * view's shouldAnimateMask check.
 */
package com.alibaba.security.biometrics.build;

import android.view.View;

import com.alibaba.security.biometrics.logic.view.ALBiometricsParentView;
import com.alibaba.security.biometrics.logic.view.widget.GuideWidget;
import com.alibaba.security.common.log.Logging;

public class ParentGuideCallback implements GuideWidget.OnStartButtonClickListener {
    public final ALBiometricsParentView view;

    public ParentGuideCallback(ALBiometricsParentView view) {
        this.view = view;
    }

    @Override
    public void onStartButtonClick() {
        Logging.d("ALBiometricsParentView", "initWidgets ... run onStartButtonClick");
        this.view.guideWidget.setVisibility(View.GONE);
        if (ALBiometricsParentView.shouldAnimateMask(this.view)) {
            // Passes 2.5, 1.0 and 280L to the scale animation, and ParentMaskCallback starts
            // detection only when the animation ends.
            this.view.maskView.startScaleAnimation(2.5F, 1.0F, 280L, new ParentMaskCallback(this));
        } else {
            // Without the animation, the mask is shown directly and detection starts within the
            // same click.
            this.view.maskView.setVisibility(View.VISIBLE);
            this.view.startDetection();
        }
    }
}
