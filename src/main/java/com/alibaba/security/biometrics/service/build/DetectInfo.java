/*
 * Holds one detection result: pose angles, blur, brightness and quality scores, eye and mouth
 * measurements, face geometry, several integer state codes, and identifiers such as a frame index,
 * face token and image path. Every field is public and mutable, and each accessor only reads or
 * writes one field. Many setters return this, so calls can be chained, while the rest return void.
 * Nothing here checks ranges or derives one field from another, so each value is exactly what the
 * producer stored. toString prints a fixed subset of the fields for logging.
 */
package com.alibaba.security.biometrics.service.build;

import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;

public class DetectInfo {

    /**
     * These shared state codes are plain static ints; no method in this class reads them, so the
     * meaning of detectState and the other state fields depends on the code that sets them.
     */
    public static int STATE_ONE = 1;
    public static int STATE_TWO = 2;
    public static int STATE_THREE = 3;
    public static int STATE_FOUR = 4;
    public static int STATE_FIVE = 5;
    /**
     * Has no initializer, so it holds 0, which is also the starting value of detectState, eyeState
     * and mouthState on a new instance.
     */
    public static int STATE_NONE;
    /**
     * The action fields start at -1 rather than the int default 0, so a value never set can be
     * told apart from a real 0.
     */
    public int actionIndex = -1;
    public int actionStep = -1;
    public int actionTimeout = -1;
    /**
     * Starts as an empty string rather than null, so getTipText returns null only after
     * setTipText(null).
     */
    public String tipText = "";
    /**
     * Starts at 0, unlike tipCode and resultCode, which start at -1.
     */
    public int checkResult = 0;
    /**
     * Starts at -1.0f, so a distance that was never set reads as negative instead of 0.
     */
    public float distance = -1.0f;
    /**
     * No initializer: reads 0, the same as STATE_NONE, until setDetectState is called.
     */
    public int detectState;
    public float detectScore;
    public int tipCode = -1;
    public int resultCode = -1;
    /**
     * The explicit 0.0f initializers match the float default; staticQuality below gets the same 0
     * without one.
     */
    public float yaw = 0.0f;
    public float pitch = 0.0f;
    public float gaussianBlur = 0.0f;
    public float motionBlur = 0.0f;
    public float brightness = 0.0f;
    public float wearGlass = 0.0f;
    public float faceQuality = 0.0f;
    public float staticQuality;
    public float leftEyeHWRatio = 0.0f;
    public float rightEyeHWRatio = 0.0f;
    public float mouthHWRatio = 0.0f;
    public float integrity = 0.0f;
    /**
     * The boolean flags start false and change only through their setters; mouthOpen has a setter,
     * but no code here relates it to mouthHWRatio or mouthState.
     */
    public boolean pitch3d = false;
    public boolean notVideo = false;
    public boolean mouthOpen = false;
    public boolean eyeBlink = false;
    /**
     * The smoothed angles are stored apart from yaw and pitch; no smoothing is computed here, so
     * each pair is only as consistent as the caller makes it.
     */
    public float smoothYaw = 0.0f;
    public float smoothPitch = 0.0f;
    /**
     * Null until set, as are all the other object fields below; getters return null rather than an
     * empty value.
     */
    public Rect faceSize;
    public RectF position;
    /**
     * These state codes start at -1, while eyeState and mouthState below have no initializer and
     * start at 0.
     */
    public int liveState = -1;
    public int recognizeState = -1;
    public int yawState = -1;
    public int checkState = -1;
    public int qualityState = -1;
    public int eyeState;
    public int mouthState;

    public int frameIndex;
    public float glassScore;
    public float motionScore;
    public float yawScore;
    public float pitchScore;
    public float mouthScore;
    public float blinkScore;
    /**
     * Stored by reference: setLandmarks does not copy, so later changes to the caller's array show
     * through, and getLandmarks hands out the same array.
     */
    public float[] landmarks;
    public float landmarkScore;
    public Rect leftEyeRect;
    public Point leftPupilCenter;
    public Rect rightEyeRect;
    public Point rightPupilCenter;
    /**
     * Held by reference like the other object fields; getData exposes the same Bundle, so changes
     * made by a caller affect this instance.
     */
    public Bundle data;
    /**
     * Held by reference like landmarks, so the same aliasing applies.
     */
    public float[] contour;
    public float brightDiff;
    /**
     * The field name is used as spelled by its getter, its setter and toString, so renaming it
     * means changing all of them.
     */
    public float backHightlight;
    public String faceToken;
    public String imagePath;


    public int getCheckResult() {
        return checkResult;
    }

    /**
     * Returns this for chaining, e.g. new DetectInfo().setCheckResult(1).setLiveState(2) leaves
     * checkResult 1 and liveState 2 on the same object.
     */
    public DetectInfo setCheckResult(int checkResult) {
        this.checkResult = checkResult;
        return this;
    }

    public Bundle getData() {
        return data;
    }

    /**
     * Returns void like several other setters here, so it cannot be placed inside a chain of the
     * setters that return this.
     */
    public void setData(Bundle data) {
        this.data = data;
    }

    public int getActionIndex() {
        return actionIndex;
    }

    public void setActionIndex(int actionIndex) {
        this.actionIndex = actionIndex;
    }

    public String getTipText() {
        return tipText;
    }

    public void setTipText(String tipText) {
        this.tipText = tipText;
    }

    public int getActionStep() {
        return actionStep;
    }

    public void setActionStep(int actionStep) {
        this.actionStep = actionStep;
    }

    public int getActionTimeout() {
        return actionTimeout;
    }

    public void setActionTimeout(int actionTimeout) {
        this.actionTimeout = actionTimeout;
    }

    /**
     * Chained setter; staticQuality has no initializer, so it reads 0 until this is called.
     */
    public DetectInfo setStaticQuality(float staticQuality) {
        this.staticQuality = staticQuality;
        return this;
    }

    public float getStaticQuality() {
        return staticQuality;
    }

    public float getFaceQuality() {
        return faceQuality;
    }

    /**
     * Returns the stored Rect itself, so changing the result also changes this instance.
     */
    public Rect getFaceSize() {
        return faceSize;
    }

    public float getGlassScore() {
        return glassScore;
    }

    public DetectInfo setGlassScore(float glassScore) {
        this.glassScore = glassScore;
        return this;
    }

    public void setFaceSize(Rect faceSize) {
        this.faceSize = faceSize;
    }

    public float getGaussianBlur() {
        return gaussianBlur;
    }

    public float getDistance() {
        return distance;
    }

    public float getIntegrity() {
        return integrity;
    }

    public float getLandmarkScore() {
        return landmarkScore;
    }

    public DetectInfo setLandmarkScore(float landmarkScore) {
        this.landmarkScore = landmarkScore;
        return this;
    }

    public float[] getLandmarks() {
        return landmarks;
    }

    /**
     * Stores the caller's array without copying; passing null clears it.
     */
    public DetectInfo setLandmarks(float[] landmarks) {
        this.landmarks = landmarks;
        return this;
    }

    public float getLeftEyeHWRatio() {
        return leftEyeHWRatio;
    }

    public Rect getLeftEyeRect() {
        return leftEyeRect;
    }

    public void setLeftEyeRect(Rect leftEyeRect) {
        this.leftEyeRect = leftEyeRect;
    }

    public Point getLeftPupilCenter() {
        return leftPupilCenter;
    }

    public void setLeftPupilCenter(Point leftPupilCenter) {
        this.leftPupilCenter = leftPupilCenter;
    }

    public float getMotionBlur() {
        return motionBlur;
    }

    public boolean isEyeBlink() {
        return eyeBlink;
    }

    public void setEyeBlink(boolean eyeBlink) {
        this.eyeBlink = eyeBlink;
    }

    public boolean isMouthOpen() {
        return mouthOpen;
    }

    public boolean isNotVideo() {
        return notVideo;
    }

    public void setNotVideo(boolean notVideo) {
        this.notVideo = notVideo;
    }

    public float getBrightness() {
        return brightness;
    }

    public boolean isPitch3d() {
        return pitch3d;
    }

    public void setPitch3d(boolean pitch3d) {
        this.pitch3d = pitch3d;
    }

    /**
     * Plain void setter; nothing clamps the value, so any float, including a negative one or NaN,
     * is kept as given.
     */
    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public void setFaceQuality(float faceQuality) {
        this.faceQuality = faceQuality;
    }

    public void setGaussianBlur(float gaussianBlur) {
        this.gaussianBlur = gaussianBlur;
    }

    public DetectInfo setDistance(float distance) {
        this.distance = distance;
        return this;
    }

    /**
     * Chained setter; liveState starts at -1 and is read back through getLiveState.
     */
    public DetectInfo setLiveState(int liveState) {
        this.liveState = liveState;
        return this;
    }

    public void setIntegrity(float integrity) {
        this.integrity = integrity;
    }

    public void setLeftEyeHWRatio(float leftEyeHWRatio) {
        this.leftEyeHWRatio = leftEyeHWRatio;
    }

    public void setMotionBlur(float motionBlur) {
        this.motionBlur = motionBlur;
    }

    public void setMouthHWRatio(float mouthHWRatio) {
        this.mouthHWRatio = mouthHWRatio;
    }

    public void setMouthOpen(boolean mouthOpen) {
        this.mouthOpen = mouthOpen;
    }

    public DetectInfo setMouthScore(float mouthScore) {
        this.mouthScore = mouthScore;
        return this;
    }

    public int getDetectState() {
        return detectState;
    }

    public DetectInfo setDetectState(int detectState) {
        this.detectState = detectState;
        return this;
    }

    public DetectInfo setYawScore(float yawScore) {
        this.yawScore = yawScore;
        return this;
    }


    /**
     * Returns whatever setYawScore stored; yawScore is not derived from yaw or smoothYaw.
     */
    public float getYawScore() {
        return yawScore;
    }

    public float getMouthScore() {
        return mouthScore;
    }

    public float getBlinkScore() {
        return blinkScore;
    }

    public DetectInfo setBlinkScore(float blinkScore) {
        this.blinkScore = blinkScore;
        return this;
    }

    public float getBrightDiff() {
        return brightDiff;
    }

    public DetectInfo setBrightDiff(float brightDiff) {
        this.brightDiff = brightDiff;
        return this;
    }

    public float getMouthHWRatio() {
        return mouthHWRatio;
    }

    public float getBackHightlight() {
        return backHightlight;
    }

    public DetectInfo setBackHightlight(float backHightlight) {
        this.backHightlight = backHightlight;
        return this;
    }

    public String getImagePath() {
        return imagePath;
    }

    public DetectInfo setImagePath(String imagePath) {
        this.imagePath = imagePath;
        return this;
    }

    public String getFaceToken() {
        return faceToken;
    }

    public DetectInfo setFaceToken(String faceToken) {
        this.faceToken = faceToken;
        return this;
    }

    public float[] getContour() {
        return contour;
    }

    /**
     * Stores the array reference as given, like setLandmarks.
     */
    public DetectInfo setContour(float[] contour) {
        this.contour = contour;
        return this;
    }

    public float getWearGlass() {
        return wearGlass;
    }

    public float getYaw() {
        return yaw;
    }

    public float getPitch() {
        return pitch;
    }

    public Point getRightPupilCenter() {
        return rightPupilCenter;
    }

    public void setRightPupilCenter(Point rightPupilCenter) {
        this.rightPupilCenter = rightPupilCenter;
    }

    public float getSmoothPitch() {
        return smoothPitch;
    }

    public float getSmoothYaw() {
        return smoothYaw;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public void setSmoothYaw(float smoothYaw) {
        this.smoothYaw = smoothYaw;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void setSmoothPitch(float smoothPitch) {
        this.smoothPitch = smoothPitch;
    }

    public void setWearGlass(float wearGlass) {
        this.wearGlass = wearGlass;
    }

    public RectF getPosition() {
        return position;
    }

    /**
     * Keeps the caller's RectF object, so later edits to it change the stored position.
     */
    public void setPosition(RectF position) {
        this.position = position;
    }

    public Rect getRightEyeRect() {
        return rightEyeRect;
    }

    public void setRightEyeRect(Rect rightEyeRect) {
        this.rightEyeRect = rightEyeRect;
    }

    public float getDetectScore() {
        return detectScore;
    }

    public DetectInfo setDetectScore(float detectScore) {
        this.detectScore = detectScore;
        return this;
    }

    public int getEyeState() {
        return eyeState;
    }

    public DetectInfo setEyeState(int eyeState) {
        this.eyeState = eyeState;
        return this;
    }

    public int getMouthState() {
        return mouthState;
    }

    public DetectInfo setMouthState(int mouthState) {
        this.mouthState = mouthState;
        return this;
    }

    public float getPitchScore() {
        return pitchScore;
    }

    public DetectInfo setPitchScore(float pitchScore) {
        this.pitchScore = pitchScore;
        return this;
    }

    public int getTipCode() {
        return tipCode;
    }

    public DetectInfo setTipCode(int tipCode) {
        this.tipCode = tipCode;
        return this;
    }

    public int getResultCode() {
        return resultCode;
    }

    public DetectInfo setResultCode(int resultCode) {
        this.resultCode = resultCode;
        return this;
    }


    public int getFrameIndex() {
        return frameIndex;
    }

    /**
     * frameIndex starts at 0, so a result whose index was never set cannot be told apart from the
     * first frame.
     */
    public DetectInfo setFrameIndex(int frameIndex) {
        this.frameIndex = frameIndex;
        return this;
    }

    public int getLiveState() {
        return liveState;
    }

    public int getRecognizeState() {
        return recognizeState;
    }

    public DetectInfo setRecognizeState(int recognizeState) {
        this.recognizeState = recognizeState;
        return this;
    }

    public int getYawState() {
        return yawState;
    }

    public DetectInfo setYawState(int yawState) {
        this.yawState = yawState;
        return this;
    }

    public int getCheckState() {
        return checkState;
    }

    public DetectInfo setCheckState(int checkState) {
        this.checkState = checkState;
        return this;
    }

    public float getRightEyeHWRatio() {
        return rightEyeHWRatio;
    }

    public void setRightEyeHWRatio(float rightEyeHWRatio) {
        this.rightEyeHWRatio = rightEyeHWRatio;
    }

    public int getQualityState() {
        return qualityState;
    }

    public DetectInfo setQualityState(int qualityState) {
        this.qualityState = qualityState;
        return this;
    }

    public float getMotionScore() {
        return motionScore;
    }

    public DetectInfo setMotionScore(float motionScore) {
        this.motionScore = motionScore;
        return this;
    }


    /**
     * Prints only a subset: the action fields, tipText, distance, all the state codes,
     * detectScore, tipCode, resultCode, frameIndex, glassScore, motionScore, the landmarks and
     * contour arrays, faceToken and imagePath are left out.
     */
    @Override
    public String toString() {
        // Rect, RectF, Point and Bundle print through their own toString, and null fields print as
        // null, so a new instance prints faceSize=null, position=null, yaw=0.0 and checkResult=0.
        return "DetectInfo{" +
                "faceSize=" + faceSize +
                ", position=" + position +
                ", yaw=" + yaw +
                ", pitch=" + pitch +
                ", gaussianBlur=" + gaussianBlur +
                ", motionBlur=" + motionBlur +
                ", brightness=" + brightness +
                ", wearGlass=" + wearGlass +
                ", faceQuality=" + faceQuality +
                ", staticQuality=" + staticQuality +
                ", leftEyeHWRatio=" + leftEyeHWRatio +
                ", rightEyeHWRatio=" + rightEyeHWRatio +
                ", mouthHWRatio=" + mouthHWRatio +
                ", integrity=" + integrity +
                ", pitch3d=" + pitch3d +
                ", notVideo=" + notVideo +
                ", mouthOpen=" + mouthOpen +
                ", eyeBlink=" + eyeBlink +
                ", smoothYaw=" + smoothYaw +
                ", smoothPitch=" + smoothPitch +
                ", leftEyeRect=" + leftEyeRect +
                ", leftPupilCenter=" + leftPupilCenter +
                ", rightEyeRect=" + rightEyeRect +
                ", rightPupilCenter=" + rightPupilCenter +
                ", data=" + data +
                ", checkResult=" + checkResult +
                ", pitchScore=" + pitchScore +
                ", yawScore=" + yawScore +
                ", mouthScore=" + mouthScore +
                ", blinkScore=" + blinkScore +
                ", landmarkScore=" + landmarkScore +
                ", brightDiff=" + brightDiff +
                ", backHightlight=" + backHightlight +
                '}';
    }
}
