/*
 * Stand-in for the face-liveness SDK's DetectSession (not served): the state of the detection under way,
 * as the sensors and the reflect check write and read it.
 */
package com.alibaba.security.biometrics.service.build;

import android.os.Bundle;

public class DetectSession {

    static DetectSession instance;

    public float illuminance;
    public int iso;
    public boolean stable;
    public DetectStage stage;
    public final Bundle extras = new Bundle();
    public final ReflectInfo reflectInfo = new ReflectInfo();

    public static synchronized DetectSession getInstance() {
        if (instance == null) {
            instance = new DetectSession();
        }
        return instance;
    }

    public float getIlluminance() {
        return illuminance;
    }

    public void setIlluminance(float illuminance) {
        this.illuminance = illuminance;
    }

    public int getIso() {
        return iso;
    }

    public void setStable(boolean stable) {
        this.stable = stable;
    }

    public void setStage(DetectStage stage) {
        this.stage = stage;
    }

    public Bundle getExtras() {
        return extras;
    }

    public ReflectInfo getReflectInfo() {
        return reflectInfo;
    }

    /**
     * The outcome of the reflect (screen-flash) check; -1 is "no result".
     */
    public static class ReflectInfo {
        public int reflectResult = -1;
        public int reflectLeftEyeResult = -1;
        public int reflectRightEyeResult = -1;
        public int reflectPrevFailTimes;
        public int reflectAdjustCode = -1;
        public float reflectScore = -1;
        public int reflectFaceResult = -1;
        public int reflectFrames;
        public int iso;
        public float illuminance;

        public int getReflectResult() {
            return reflectResult;
        }

        public void setReflectResult(int reflectResult) {
            this.reflectResult = reflectResult;
        }

        public int getReflectLeftEyeResult() {
            return reflectLeftEyeResult;
        }

        public void setReflectLeftEyeResult(int reflectLeftEyeResult) {
            this.reflectLeftEyeResult = reflectLeftEyeResult;
        }

        public int getReflectRightEyeResult() {
            return reflectRightEyeResult;
        }

        public void setReflectRightEyeResult(int reflectRightEyeResult) {
            this.reflectRightEyeResult = reflectRightEyeResult;
        }

        public int getReflectPrevFailTimes() {
            return reflectPrevFailTimes;
        }

        public void setReflectPrevFailTimes(int reflectPrevFailTimes) {
            this.reflectPrevFailTimes = reflectPrevFailTimes;
        }

        public int getReflectAdjustCode() {
            return reflectAdjustCode;
        }

        public void setReflectAdjustCode(int reflectAdjustCode) {
            this.reflectAdjustCode = reflectAdjustCode;
        }

        public void setReflectScore(float reflectScore) {
            this.reflectScore = reflectScore;
        }

        public void setReflectFaceResult(int reflectFaceResult) {
            this.reflectFaceResult = reflectFaceResult;
        }

        public void setReflectFrames(int reflectFrames) {
            this.reflectFrames = reflectFrames;
        }

        public void setIso(int iso) {
            this.iso = iso;
        }

        public void setIlluminance(float illuminance) {
            this.illuminance = illuminance;
        }
    }
}
