/*
 * Filters camera preview frames before they reach the detection callback. Frames are dropped while
 * step navigation is on or while the presenter is not detecting. The first frame seen in the INIT
 * or OPEN_CAMERA phase moves the shared presenter phase to OPEN_DETECTING, and every accepted
 * frame is then passed on.
 */
package com.alibaba.security.biometrics.build;

import android.hardware.Camera;

import com.alibaba.security.biometrics.service.camera.ALBiometricsPreviewCallback;

public class PreviewFrameListener implements CameraManager2.PreviewCallback {
    public final FaceDetectPresenter presenter;
    public final ALBiometricsPreviewCallback callback;

    public PreviewFrameListener(FaceDetectPresenter presenter, ALBiometricsPreviewCallback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (FaceDetectPresenter.isStepNavEnabled(presenter)) { // 处于引导阶段，不处理预览回调
            return;
        }

        if (FaceDetectPresenter.isDetecting(presenter)) {
            // The phase only advances from these two early phases, so a later phase is never
            // pushed back to OPEN_DETECTING.
            if (FaceDetectPresenter.phaseOf(presenter) == DetectPhase.PHASE_INIT || FaceDetectPresenter.phaseOf(presenter) == DetectPhase.PHASE_OPEN_CAMERA) { // 相机开始一帧的分析
                FaceDetectPresenter.setPhase(presenter, DetectPhase.PHASE_OPEN_DETECTING);
            }
            callback.onPreviewFrame(data, camera);
        }
    }
}
