/*
 * Stand-in for the face-liveness SDK's EventTracker (not served): the page's tracker; exceptions go to the log.
 */
package com.alibaba.security.biometrics.build;

import com.alibaba.security.common.log.Logging;

public class EventTracker {

    private static EventTracker instance;

    public static synchronized EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public void reportException(Throwable tr) {
        Logging.e("EventTracker", tr);
    }
}
