/*
 * Stand-in for the face-liveness SDK's camera wrapper (not served): a plain android.hardware.Camera holder
 * that opens the front camera (else the first), hands its preview frames to the callback and previews
 * on the given surface.
 */
package com.alibaba.security.biometrics.build;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.alibaba.security.common.log.Logging;

import java.io.IOException;

public class CameraManager {
    public CameraSetup cameraSetup;
    public Camera camera;

    public void setCameraSetup(CameraSetup cameraSetup) {
        this.cameraSetup = cameraSetup;
    }

    public boolean isCameraOpened() {
        return camera != null;
    }

    public void openCamera(Context context, CameraManager2.PreviewCallback callback) {
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                id = i;
            }
        }
        camera = Camera.open(id);
        camera.setPreviewCallback(callback::onPreviewFrame);
    }

    public void startPreview(SurfaceHolder holder, DetectConfig.CameraConfig config) {
        if (camera == null) {
            return;
        }
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            Logging.e("CameraManager", e);
        }
    }

    public Camera.Parameters getCameraParameters() {
        return camera == null ? null : camera.getParameters();
    }

    public void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
