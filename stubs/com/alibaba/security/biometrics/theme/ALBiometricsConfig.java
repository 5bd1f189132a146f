/*
 * Stand-in for the face-liveness SDK's view config (not served), made by its Builder.
 */
package com.alibaba.security.biometrics.theme;

public class ALBiometricsConfig {
    /** the page waits after a success, instead of closing */
    public boolean needWaitingForFinish;

    public boolean isNeedWaitingForFinish() {
        return needWaitingForFinish;
    }

    public static class Builder {
        public ALBiometricsConfig build() {
            return new ALBiometricsConfig();
        }
    }
}
