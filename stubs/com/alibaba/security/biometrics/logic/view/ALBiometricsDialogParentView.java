/*
 * Stand-in for the face-liveness SDK's page view in dialog form (not served): the page view, in a dialog.
 */
package com.alibaba.security.biometrics.logic.view;

import android.content.Context;

public class ALBiometricsDialogParentView extends ALBiometricsParentView {

    public ALBiometricsDialogParentView(Context context) {
        super(context);
    }
}
