/*
 * Stand-in for the face-liveness SDK's action widget in dialog form (not served): a plain view that holds
 * the action's frame animation and the task to run after it.
 */
package com.alibaba.security.biometrics.logic.view.widget.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

public class DialogDetectActionWidget extends ImageView {
    public AnimationDrawable actionAnimation;
    public Runnable finishTask;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public DialogDetectActionWidget(Context context) {
        super(context);
    }

    public static AnimationDrawable getActionAnimation(DialogDetectActionWidget widget) {
        return widget.actionAnimation;
    }

    public static void setFinishTask(DialogDetectActionWidget widget, Runnable task) {
        widget.finishTask = task;
    }

    public static Handler getHandler(DialogDetectActionWidget widget) {
        return widget.handler;
    }

    public static Runnable getFinishTask(DialogDetectActionWidget widget) {
        return widget.finishTask;
    }
}
