/*
 * Stand-in for the face-liveness engine (ALBiometricsService, native code, not served): it holds the
 * listeners the app registers and its params, counts the frames it gets and analyses none.
 * Its events are the listeners' calls.
 */
package com.alibaba.security.biometrics.service;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.security.biometrics.service.model.ALBiometricsEvents;

public class ALBiometricsService {

    public final Context context;
    public Bundle params;
    public boolean running;
    public int frames;

    private ALBiometricsEvents.OnDetectStartListener onDetectStartListener;
    private ALBiometricsEvents.OnDetectContinueListener onDetectContinueListener;
    private ALBiometricsEvents.OnAdjustStartListener onAdjustStartListener;
    private ALBiometricsEvents.OnAdjustEndListener onAdjustEndListener;
    private ALBiometricsEvents.OnActionStartListener onActionStartListener;
    private ALBiometricsEvents.OnActionEndListener onActionEndListener;
    private ALBiometricsEvents.OnRecognizeStartListener onRecognizeStartListener;
    private ALBiometricsEvents.OnRecognizeEndListener onRecognizeEndListener;
    private ALBiometricsEvents.OnReflectStartListener onReflectStartListener;
    private ALBiometricsEvents.OnReflectEndListener onReflectEndListener;
    private ALBiometricsEvents.OnFrameDetectedListener onFrameDetectedListener;
    private ALBiometricsEvents.OnMessageListener onMessageListener;
    private ALBiometricsEvents.OnFinishListener onFinishListener;
    private ALBiometricsEvents.OnLogRecordListener onLogRecordListener;
    private ALBiometricsEvents.OnBeforeRetryListener onBeforeRetryListener;

    public ALBiometricsService(Context context, Bundle params) {
        this.context = context;
        this.params = params;
    }

    public void start() {
        running = true;
    }

    public void restart() {
        running = true;
    }

    public void stop() {
        running = false;
    }

    public void release() {
        running = false;
    }

    public void setParams(Bundle params) {
        this.params = params;
    }

    public void onFrame(byte[] data) {
        if (running) {
            frames++;
        }
    }

    public ALBiometricsService setOnFrameDetectedListener(ALBiometricsEvents.OnFrameDetectedListener listener) {
        onFrameDetectedListener = listener;
        return this;
    }

    public ALBiometricsService setOnAdjustStartListener(ALBiometricsEvents.OnAdjustStartListener listener) {
        onAdjustStartListener = listener;
        return this;
    }

    public ALBiometricsService setOnActionStartListener(ALBiometricsEvents.OnActionStartListener listener) {
        onActionStartListener = listener;
        return this;
    }

    public ALBiometricsService setOnActionEndListener(ALBiometricsEvents.OnActionEndListener listener) {
        onActionEndListener = listener;
        return this;
    }

    public ALBiometricsService setOnMessageListener(ALBiometricsEvents.OnMessageListener listener) {
        onMessageListener = listener;
        return this;
    }

    public ALBiometricsService setOnFinishListener(ALBiometricsEvents.OnFinishListener listener) {
        onFinishListener = listener;
        return this;
    }

    public ALBiometricsService setOnReflectStartListener(ALBiometricsEvents.OnReflectStartListener listener) {
        onReflectStartListener = listener;
        return this;
    }

    public ALBiometricsService setOnLogRecordListener(ALBiometricsEvents.OnLogRecordListener listener) {
        onLogRecordListener = listener;
        return this;
    }

    public ALBiometricsService setOnBeforeRetryListener(ALBiometricsEvents.OnBeforeRetryListener listener) {
        onBeforeRetryListener = listener;
        return this;
    }

    public ALBiometricsEvents.OnDetectStartListener getOnDetectStartListener() {
        return onDetectStartListener;
    }

    public ALBiometricsEvents.OnDetectContinueListener getOnDetectContinueListener() {
        return onDetectContinueListener;
    }

    public ALBiometricsEvents.OnAdjustStartListener getOnAdjustStartListener() {
        return onAdjustStartListener;
    }

    public ALBiometricsEvents.OnAdjustEndListener getOnAdjustEndListener() {
        return onAdjustEndListener;
    }

    public ALBiometricsEvents.OnActionStartListener getOnActionStartListener() {
        return onActionStartListener;
    }

    public ALBiometricsEvents.OnActionEndListener getOnActionEndListener() {
        return onActionEndListener;
    }

    public ALBiometricsEvents.OnRecognizeStartListener getOnRecognizeStartListener() {
        return onRecognizeStartListener;
    }

    public ALBiometricsEvents.OnRecognizeEndListener getOnRecognizeEndListener() {
        return onRecognizeEndListener;
    }

    public ALBiometricsEvents.OnReflectStartListener getOnReflectStartListener() {
        return onReflectStartListener;
    }

    public ALBiometricsEvents.OnReflectEndListener getOnReflectEndListener() {
        return onReflectEndListener;
    }

    public ALBiometricsEvents.OnFrameDetectedListener getOnFrameDetectedListener() {
        return onFrameDetectedListener;
    }

    public ALBiometricsEvents.OnMessageListener getOnMessageListener() {
        return onMessageListener;
    }

    public ALBiometricsEvents.OnFinishListener getOnFinishListener() {
        return onFinishListener;
    }

    public ALBiometricsEvents.OnLogRecordListener getOnLogRecordListener() {
        return onLogRecordListener;
    }
}
