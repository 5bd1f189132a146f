/*
 * Stand-in for the face-liveness SDK's DetectConfig (not served): the page's resources and screen shape,
 * made by its builder; the camera's part of it is the screen's aspect ratio.
 */
package com.alibaba.security.biometrics.build;

public class DetectConfig {
    public int drawableValue;
    public int stringValue;
    public float screenAspectRatio;

    public CameraConfig getCameraConfig() {
        return new CameraConfig(screenAspectRatio);
    }

    public static class CameraConfig {
        public final float screenAspectRatio;

        public CameraConfig(float screenAspectRatio) {
            this.screenAspectRatio = screenAspectRatio;
        }
    }

    public static class DetectConfigBuilder {
        private final DetectConfig config = new DetectConfig();

        public DetectConfigBuilder setDrawableValue(int value) {
            config.drawableValue = value;
            return this;
        }

        public DetectConfigBuilder setStringValue(int value) {
            config.stringValue = value;
            return this;
        }

        public DetectConfigBuilder setScreenAspectRatio(float ratio) {
            config.screenAspectRatio = ratio;
            return this;
        }

        public DetectConfig build() {
            return config;
        }
    }
}
