/*
 * Stand-in for the face-liveness SDK's HandlerUtils (not served): runs tasks on the main looper.
 */
package com.alibaba.security.biometrics.util;

import android.os.Handler;
import android.os.Looper;

public final class HandlerUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HandlerUtils() {
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runOnUiThreadDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void removeRunnable(Runnable task) {
        MAIN.removeCallbacks(task);
    }
}
