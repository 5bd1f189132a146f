/*
 * Stand-in for the face-liveness SDK's CameraManager2 (not served): holds the preview-frame callback type.
 */
package com.alibaba.security.biometrics.build;

import android.hardware.Camera;

public interface CameraManager2 {

    interface PreviewCallback {
        void onPreviewFrame(byte[] data, Camera camera);
    }
}
