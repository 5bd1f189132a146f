/*
 * Stand-in for the face-liveness SDK's PageComponent (not served): a part of the detection page that
 * PageComponentHolder creates and dispatches to; returning true from a callback stops the dispatch.
 */
package com.alibaba.security.biometrics.build;

import android.app.Activity;

import com.alibaba.security.biometrics.params.ALBiometricsParams;

public abstract class PageComponent {

    public boolean onCreate(Activity activity, ALBiometricsParams params) {
        return false;
    }

    public boolean onStart(Activity activity) {
        return false;
    }

    public boolean onStop(Activity activity) {
        return false;
    }

    public boolean onDestroy(Activity activity) {
        return false;
    }
}
