/*
 * Stand-in for the face-liveness SDK's DetectActionTask (not served): what runs once the action animation
 * has played through: it stops the animation and clears the widget's pending task.
 */
package com.alibaba.security.biometrics.build;

import com.alibaba.security.biometrics.logic.view.widget.dialog.DialogDetectActionWidget;

public class DetectActionTask implements Runnable {
    public final DetectActionRunnable owner;

    public DetectActionTask(DetectActionRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        DialogDetectActionWidget.getActionAnimation(owner.widget).stop();
        DialogDetectActionWidget.setFinishTask(owner.widget, null);
    }
}
