/*
 * Stand-in for the face-liveness SDK's preview callback (not served): hands camera frames to the engine.
 */
package com.alibaba.security.biometrics.service.camera;

import android.hardware.Camera;

import com.alibaba.security.biometrics.service.ALBiometricsService;

public class ALBiometricsPreviewCallback implements Camera.PreviewCallback {
    public final ALBiometricsService service;

    public ALBiometricsPreviewCallback(ALBiometricsService service) {
        this.service = service;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        service.onFrame(data);
    }
}
