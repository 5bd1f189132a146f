/*
 * Stand-in for the face-liveness SDK's BiometricsConfig (not served): the "biometricsConfig" JSON as fields;
 * -1 and null mean "not set" (ABParamsHelper skips them).
 */
package com.alibaba.security.biometrics.service.model.params;

public class BiometricsConfig {
    public int adjustStep = -1;
    public int actionCount = -1;
    public String actions;
    public int lessImageMode = -1;
    public int bigImageSize = -1;
    public int detectWrongAction = -1;
    public int detectOcclusion = -1;
    public int imageCount = -1;
    public int imageIntervals = -1;
    public int enableRecap = -1;
    public int recapMode = -1;
    public float recapThreshold = -1;
    public int recognizeEnable = -1;
    public String recognizeModelPath;
    public String recognizeTargetData;
    public String recognizeTemplateFeature;
    public int displayWaitingView = -1;
    public int enableReflect = -1;
    public int reflectMode = -1;
    public int reflectILThreshold = -1;
    public float reflectDistanceThreshold = -1;
    public int reflectPrevFailThreshold = -1;
    public int actionWhileCheckFail = -1;
    public String strategyWhileCheckFail;
    public int bgDetectTimeIntervals = -1;
    public int bgDetectColorThreshold = -1;
    public int needSuccessVideo = -1;
    public int needFailVideo = -1;
    public String licenseData;
    public String licenseTimeData;
}
