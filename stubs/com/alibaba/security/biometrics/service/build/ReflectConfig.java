/*
 * Stand-in for the face-liveness SDK's ReflectConfig (not served): the reflect check's settings
 * (mode 0 is strict: a failed check fails the detection).
 */
package com.alibaba.security.biometrics.service.build;

public final class ReflectConfig {
    public static int reflectILThreshold;
    public static int reflectPrevFailThreshold;
    public static int reflectMode;

    private ReflectConfig() {
    }
}
