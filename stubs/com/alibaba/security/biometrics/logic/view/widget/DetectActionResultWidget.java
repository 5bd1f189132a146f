/*
 * Stand-in for the face-liveness SDK's result widget (not served): a plain view; its buttons' listener.
 */
package com.alibaba.security.biometrics.logic.view.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class DetectActionResultWidget extends FrameLayout {

    public DetectActionResultWidget(Context context) {
        super(context);
    }

    public interface OnResultButtonClickListener {
        void onErrorDetectActionResultButtonClick(int type, int index);
    }
}
