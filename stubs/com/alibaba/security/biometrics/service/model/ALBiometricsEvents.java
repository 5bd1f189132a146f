/*
 * Stand-in for the face-liveness SDK's ALBiometricsEvents (not served): the engine's listener interfaces.
 */
package com.alibaba.security.biometrics.service.model;

import android.os.Bundle;

import com.alibaba.security.biometrics.service.model.detector.ABDetectType;
import com.alibaba.security.biometrics.service.model.detector.ABFaceFrame;
import com.alibaba.security.biometrics.service.model.result.ABImageResult;

public interface ALBiometricsEvents {

    interface OnDetectStartListener {
        void onDetectStart();
    }

    interface OnDetectContinueListener {
        void onDetectContinue(ABImageResult result);
    }

    interface OnAdjustStartListener {
        void onAdjustStart();
    }

    interface OnAdjustEndListener {
        void onAdjustEnd();
    }

    interface OnActionStartListener {
        void onActionStart(ABDetectType type, int total, int index);
    }

    interface OnActionEndListener {
        void onActionEnd(ABDetectType type, int total, int index);
    }

    interface OnRecognizeStartListener {
        void onRecognizeStart();
    }

    interface OnRecognizeEndListener {
        void onRecognizeEnd();
    }

    interface OnReflectStartListener {
        void onReflectStart();
    }

    interface OnReflectEndListener {
        void onReflectEnd();
    }

    interface OnFrameDetectedListener {
        void onFrameDetected(ABFaceFrame frame);
    }

    interface OnMessageListener {
        void onMessage(int messageId, Bundle data);
    }

    interface OnFinishListener {
        void onFinish(int requestId, Bundle data);
    }

    interface OnLogRecordListener {
        void onLogRecord(Bundle data);
    }

    interface OnBeforeRetryListener {
        int onBeforeRetry(Bundle params);
    }
}
