/*
 * Stand-in for the face-liveness SDK's CameraSetup (not served): the detection config the camera is set up by.
 */
package com.alibaba.security.biometrics.build;

public class CameraSetup {
    public final DetectConfig detectConfig;

    public CameraSetup(DetectConfig detectConfig) {
        this.detectConfig = detectConfig;
    }
}
