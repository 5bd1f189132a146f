/*
 * Stand-in for the face-liveness SDK's detection page view (not served): a plain view with the camera's
 * surface, which renders what it is asked to show as lines of text in shown.
 */
package com.alibaba.security.biometrics.logic.view;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.alibaba.security.biometrics.service.model.detector.ABDetectType;
import com.alibaba.security.biometrics.service.model.detector.ABFaceFrame;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsBiometricsParentView extends FrameLayout {
    public final SurfaceView surfaceView;
    public final List<String> shown = new ArrayList<>();

    public AbsBiometricsParentView(Context context) {
        super(context);
        surfaceView = new SurfaceView(context);
        addView(surfaceView);
    }

    public SurfaceHolder getSurfaceHolder() {
        return surfaceView.getHolder();
    }

    public void showErrorDialog(int code) {
        shown.add("dialog " + code);
    }

    public void onCameraOpen() {
        shown.add("camera");
    }

    public void setCameraParameters(Camera.Parameters parameters) {
        shown.add("camera parameters");
    }

    public void showNavigation(String userName, List<ABDetectType> types) {
        shown.add("navigation " + userName + " " + types);
    }

    public void onActionStarted(ABDetectType type) {
        shown.add("action " + type);
    }

    public void onActionFinished() {
        shown.add("action done");
    }

    public void showMessage(String message) {
        shown.add(message);
    }

    public void onFaceDetected(ABFaceFrame frame) {
        shown.add("face");
    }

    public void showPositionPrompt(ABDetectType type, int range, int direction) {
        shown.add("prompt " + type + " " + range + " " + direction);
    }

    public void onMessage(int messageId) {
        shown.add("message " + messageId);
    }

    public void showWaiting(boolean waiting) {
        shown.add("waiting " + waiting);
    }

    public void reset() {
        shown.clear();
    }

    public void updateState(int state) {
        shown.add("state " + state);
    }

    public interface OnParentViewListener {
        void onTitleBarWidgetSoundChanged(boolean isSound);

        void onTitleBarWidgetCloseClick();

        void onNavigationFinished();
    }
}
