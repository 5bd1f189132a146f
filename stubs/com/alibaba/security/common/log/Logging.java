/*
 * Stand-in for the face-liveness SDK's logger (com.alibaba.security.common.log), which is not served:
 * the calls the bundled SDK pieces make, written to android.util.Log.
 */
package com.alibaba.security.common.log;

import android.util.Log;

public final class Logging {

    private Logging() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, Throwable tr) {
        Log.e(tag, String.valueOf(tr.getMessage()), tr);
    }
}
