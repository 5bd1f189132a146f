/*
 * Stand-in for the face-liveness SDK's CodeReporter (not served), under its two roles: the accelerometer
 * listener of a SensorController (the accelerometer branch of DeviceSensorListener), and the reporter of
 * the code a reflect check fails with.
 */
package com.alibaba.security.biometrics.service.build;

import com.alibaba.security.common.log.Logging;

public class CodeReporter extends DeviceSensorListener {

    public CodeReporter(SensorController sensorManager) {
        super(sensorManager);
    }

    public static void report(int code) {
        Logging.d("CodeReporter", "report code " + code);
        ReflectStatus.setCode(code);
    }
}
