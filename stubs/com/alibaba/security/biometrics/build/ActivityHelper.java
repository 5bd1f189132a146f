/*
 * Stand-in for the face-liveness SDK's ActivityHelper (not served): the page's result code.
 */
package com.alibaba.security.biometrics.build;

import android.app.Activity;

public final class ActivityHelper {

    private ActivityHelper() {
    }

    public static void setResultCode(Activity activity, int code) {
        activity.setResult(code);
    }
}
