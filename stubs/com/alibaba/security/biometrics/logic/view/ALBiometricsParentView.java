/*
 * Stand-in for the face-liveness SDK's page view (not served): a plain view holding the start guide and
 * the face mask; startDetection marks it running.
 */
package com.alibaba.security.biometrics.logic.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.alibaba.security.biometrics.logic.view.custom.MaskView;
import com.alibaba.security.biometrics.logic.view.widget.GuideWidget;

public class ALBiometricsParentView extends FrameLayout {
    public final GuideWidget guideWidget;
    public final MaskView maskView;
    public boolean animateMask = true;
    public boolean running;

    public ALBiometricsParentView(Context context) {
        super(context);
        maskView = new MaskView(context);
        guideWidget = new GuideWidget(context);
        addView(maskView);
        addView(guideWidget);
    }

    public static boolean shouldAnimateMask(ALBiometricsParentView view) {
        return view.animateMask;
    }

    public static void setRunning(ALBiometricsParentView view, boolean running) {
        view.running = running;
    }

    public void startDetection() {
        running = true;
    }
}
