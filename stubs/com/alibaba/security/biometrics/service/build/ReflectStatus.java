/*
 * Stand-in for the face-liveness SDK's ReflectStatus (not served): the failures of earlier reflect checks
 * and the code the last one ended with.
 */
package com.alibaba.security.biometrics.service.build;

public final class ReflectStatus {
    public static int prevFailTimes;
    public static int code;

    private ReflectStatus() {
    }

    public static int getPrevFailTimes() {
        return prevFailTimes;
    }

    public static void setPrevFailTimes(int times) {
        prevFailTimes = times;
    }

    public static void setCode(int value) {
        code = value;
    }
}
