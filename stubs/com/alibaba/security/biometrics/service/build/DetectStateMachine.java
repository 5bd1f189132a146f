/*
 * Stand-in for the liveness engine's state machine (not served): it takes the accelerometer events and,
 * being no engine, does nothing with them.
 */
package com.alibaba.security.biometrics.service.build;

import android.hardware.SensorEvent;

public class DetectStateMachine {

    public void onAccelEvent(SensorEvent event) {
    }
}
