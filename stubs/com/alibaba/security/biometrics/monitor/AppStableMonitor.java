/*
 * Stand-in for the face-liveness SDK's AppStableMonitor (not served): its notes go to the log.
 */
package com.alibaba.security.biometrics.monitor;

import com.alibaba.security.common.log.Logging;

public final class AppStableMonitor {

    private AppStableMonitor() {
    }

    public static void log(String tag, String msg) {
        Logging.i(tag, msg);
    }
}
