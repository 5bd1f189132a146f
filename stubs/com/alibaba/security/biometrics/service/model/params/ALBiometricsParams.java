/*
 * Stand-in for the face-liveness SDK's detection params (not served): one field per key that
 * ABParamsHelper sets, filled from the Bundle by ParamsHelper.
 */
package com.alibaba.security.biometrics.service.model.params;

public class ALBiometricsParams {
    public boolean stepAdjust;
    public int actionCount;
    public int[] strategy;
    public boolean lessImageMode;
    public int bigImageSize;
    public boolean detectWrongAction;
    public boolean detectOcclusion;
    public int imageCount;
    public int imageIntervals;
    public boolean recapEnable;
    public int recapMode;
    public float recapThreshold;
    public boolean faceRecognizeEnable;
    public String faceRecognizeModelPath;
    public byte[] faceRecognizeTargetData;
    public boolean needDisplayWaitingView;
    public boolean reflectEnable;
    public int reflectMode;
    public int reflectILThreshold;
    public float reflectDistanceThreshold;
    public int reflectPrevFailThreshold;
    public int actionWhileCheckFail;
    public int[] strategyWhileCheckFail;
    public int bgDetectTimeIntervals;
    public int bgDetectColorThreshold;
    public boolean needSuccessVideo;
    public boolean needFailVideo;
    public byte[] licenseData;
    public byte[] licenseTimeData;
    public boolean faceImgCheckEnable;
    public boolean faceRecognizeRetry;
    public BiometricsConfig biometricsConfig;
}
