/*
 * Stand-in for the face-liveness SDK's view config (not served), made by its Builder.
 */
package com.alibaba.security.biometrics.theme;

public class ALBiometricsConfig {

    public static class Builder {
        public ALBiometricsConfig build() {
            return new ALBiometricsConfig();
        }
    }
}
