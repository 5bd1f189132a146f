/*
 * Schedules a follow-up once the widget's action animation has played. It reads the animation's
 * total duration, stores a new DetectActionTask wrapping this runnable as the widget's finish
 * task, and posts that task on the widget's handler after that delay.
 */
package com.alibaba.security.biometrics.build;

import com.alibaba.security.biometrics.logic.view.widget.dialog.DialogDetectActionWidget;
import com.alibaba.security.common.log.Logging;

public class DetectActionRunnable implements Runnable {
    public final DialogDetectActionWidget widget;

    public DetectActionRunnable(DialogDetectActionWidget widget) {
        this.widget = widget;
    }

    @Override
    public void run() {
        try {
            int duration = AnimationUtil.getTotalDuration(DialogDetectActionWidget.getActionAnimation(widget));
            // A zero or negative duration schedules nothing, so no finish task is set or posted.
            if (duration > 0) {
                // 动画播放完毕后执行后续任务
                DialogDetectActionWidget.setFinishTask(widget, new DetectActionTask(this));
                DialogDetectActionWidget.getHandler(widget).postDelayed(DialogDetectActionWidget.getFinishTask(widget), duration);
            }
        } catch (OutOfMemoryError outOfMemoryError) {
            // Out-of-memory while reading or scheduling the animation is logged instead of
            // propagating.
            Logging.e("DetectActionWidget", outOfMemoryError);
        }
    }
}
