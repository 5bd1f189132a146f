/*
 * Stand-in for the face-liveness SDK's EventReporter (not served): keeps the reported events, in order,
 * for an upload that this tree does not have; interval > 0 asks the sensors for periodic reports.
 */
package com.alibaba.security.biometrics.service.build;

import android.os.Bundle;

import com.alibaba.security.common.log.Logging;

import java.util.ArrayList;
import java.util.List;

public class EventReporter {

    static EventReporter instance;

    public long interval;
    public long lastTime;
    /** each report's extras, with its id under "id" */
    public final List<Bundle> reports = new ArrayList<>();

    public static synchronized EventReporter getInstance() {
        if (instance == null) {
            instance = new EventReporter();
        }
        return instance;
    }

    public long getInterval() {
        return interval;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long time) {
        lastTime = time;
    }

    public synchronized void report(String id, Bundle extras) {
        Bundle event = extras == null ? new Bundle() : new Bundle(extras);
        event.putString("id", id);
        reports.add(event);
        Logging.d("EventReporter", id + " " + event);
    }

    public void reportError(Throwable tr) {
        Logging.e("EventReporter", tr);
    }
}
