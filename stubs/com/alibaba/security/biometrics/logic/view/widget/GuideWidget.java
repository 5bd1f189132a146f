/*
 * Stand-in for the face-liveness SDK's start guide widget (not served): a plain view.
 */
package com.alibaba.security.biometrics.logic.view.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class GuideWidget extends FrameLayout {

    public GuideWidget(Context context) {
        super(context);
    }

    public interface OnStartButtonClickListener {
        void onStartButtonClick();
    }
}
