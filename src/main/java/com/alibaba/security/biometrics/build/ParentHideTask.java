/*
 * A Runnable that, when run, calls the parent view's static setRunning helper with false; it has
 * an effect only once posted or run.
 */
package com.alibaba.security.biometrics.build;

import com.alibaba.security.biometrics.logic.view.ALBiometricsParentView;

public class ParentHideTask implements Runnable {
    public final ALBiometricsParentView view;

    public ParentHideTask(ALBiometricsParentView view) {
        this.view = view;
    }

    public void run() {
        ALBiometricsParentView.setRunning(this.view, false);
    }
}
