/*
 * Stand-in for the face-liveness SDK's EventTracker (not served): the page's tracker. It hands its events
 * and exceptions to the SDK's EventReporter and keeps the session's log fields.
 */
package com.alibaba.security.biometrics.build;

import android.os.Bundle;

import com.alibaba.security.biometrics.service.build.EventReporter;

public class EventTracker {

    private static EventTracker instance;

    private final Bundle logBundle = new Bundle();

    public static synchronized EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public void trackEvent(String id, Bundle extras) {
        EventReporter.getInstance().report(id, extras);
    }

    public void trackException(Throwable tr) {
        EventReporter.getInstance().reportError(tr);
    }

    public Bundle getLogBundle() {
        return logBundle;
    }
}
