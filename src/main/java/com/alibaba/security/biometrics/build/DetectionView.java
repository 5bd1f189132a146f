/*
 * Declares what a face detection screen must offer: camera preview start and stop, camera
 * parameters, the preview surface and its callback, tips by text or resource id, progress, face
 * frame drawing, detection type and sequence setup, loading and title bar sound toggles, and
 * teardown through reset and onDestroy.
 */
package com.alibaba.security.biometrics.build;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.alibaba.security.biometrics.service.model.detector.ABDetectType;
import com.alibaba.security.biometrics.service.model.detector.ABFaceFrame;

import java.util.List;

public interface DetectionView {
    void startPreview();

    void showTipResId(int resId);

    void setCameraParameters(Camera.Parameters defaultParameters);

    void addSurfaceCallback(SurfaceHolder.Callback callback);

    void setDetectType(ABDetectType type);

    void setDetectTypeAndSize(ABDetectType type, int actionStatus, int screenMaxSide);

    void showFaceFrame(ABFaceFrame faceFrame);

    void showTip(String str);

    void setDetectSequence(String str, List<ABDetectType> detectSequence);

    void setCameraEnabled(boolean enabled);

    void stopPreview();

    void setProgress(int progress);

    void reset();

    void dismissLoading();

    SurfaceHolder getSurfaceHolder();

    void onDestroy();

    void setTitleBarSoundEnable(boolean enabled);
}
