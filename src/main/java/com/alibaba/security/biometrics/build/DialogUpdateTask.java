/*
 * A Runnable that, when run, calls the view's static setRunning helper with false, so it has an
 * effect only once something posts or runs it.
 */
package com.alibaba.security.biometrics.build;

import com.alibaba.security.biometrics.logic.view.ALBiometricsDialogParentView;

public class DialogUpdateTask implements Runnable {
    public final ALBiometricsDialogParentView view;

    public DialogUpdateTask(ALBiometricsDialogParentView view) {
        this.view = view;
    }

    public void run() {
        ALBiometricsDialogParentView.setRunning(this.view, false);
    }
}
