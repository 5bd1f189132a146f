/*
 * Builds the biometrics parameter object from an Android Bundle, applying three sources in order.
 * The superclass constructor receives the bundle first. initDefaults then fills dependent flags
 * based on the action count. Finally, initBiometricsConfig copies fields of the embedded
 * biometrics config onto the params, so for any shared key a config value overwrites both the
 * bundle value and the default. All writes go through the inherited setParam, and all reads go
 * through getParams.
 */
package com.alibaba.security.biometrics.service.build;

import android.os.Bundle;

import com.alibaba.security.biometrics.service.model.params.ALBiometricsKeys;
import com.alibaba.security.biometrics.service.model.params.ALBiometricsParams;
import com.alibaba.security.biometrics.service.model.params.BiometricsConfig;
import com.alibaba.security.biometrics.service.util.StringUtil;
import com.alibaba.security.biometrics.service.util.params.ParamsHelper;
import com.alibaba.security.common.log.Logging;

/**
 * Every instance does all its work inside the constructor; the class has no other public method.
 */
public class ABParamsHelper extends ParamsHelper<ALBiometricsParams> implements ALBiometricsKeys {
    public static final String TAG = "ABParamsHelper";

    public ABParamsHelper(Bundle arguments) {
        super(arguments);
        // Defaults are derived only after super(arguments), because initDefaults reads the params
        // object through the inherited getParams().
        initDefaults(arguments);
    }

    /**
     * Copies the values set in the parsed biometrics config onto the params; negative or null values are skipped.
     */
    private void initBiometricsConfig(Bundle arguments) {
        // Nothing is applied unless the bundle carries a "biometricsConfig" string, even though
        // the values are then read from params.biometricsConfig rather than from that string.
        if (arguments == null || arguments.getString("biometricsConfig") == null) {
            return;
        }
        Logging.d(TAG, LogMessageBuilder.begin("initBiometricsConfig start ... biometricsConfig=").append(arguments.getString("biometricsConfig")).toString());

        ALBiometricsParams params = getParams();
        if (params == null) {
            return;
        }
        BiometricsConfig config = params.biometricsConfig;
        if (config == null) {
            return;
        }
        // Integer fields use -1 to mean unset, and any value above -1 is written. Flags become
        // true only for exactly 1, so an adjustStep of 0 or 2 both give stepAdjust false.
        int stepAdjust = config.adjustStep;
        if (stepAdjust > -1) {
            setParam("stepAdjust", stepAdjust == 1);
        }
        int actionCount = config.actionCount;
        if (actionCount > -1) {
            setParam("actionCount", actionCount);
        }
        String actions = config.actions;
        if (actions != null) {
            try {
                // Splits on a literal pipe, so "1|3|2" gives {1, 3, 2}. A single non-numeric token
                // such as "1|x", or an empty string, makes parseInt throw; the exception is logged
                // and strategy is left unset rather than partly filled.
                String[] actStrs = actions.split("\\|");
                int[] actionInts = new int[actStrs.length];
                for (int i = 0; i < actStrs.length; ++i) {
                    actionInts[i] = Integer.parseInt(actStrs[i]);
                }
                setParam("strategy", actionInts);
            } catch (Throwable e) {
                Logging.e(TAG, e);
            }
        }
        int lessImage = config.lessImageMode;
        if (lessImage > -1) {
            setParam("lessImageMode", lessImage == 1);
        }
        int imageSize = config.bigImageSize;
        if (imageSize > -1) {
            setParam("bigImageSize", imageSize);
        }
        int wrongAction = config.detectWrongAction;
        if (wrongAction > -1) {
            setParam("detectWrongAction", wrongAction == 1);
        }
        int occlusion = config.detectOcclusion;
        if (occlusion > -1) {
            setParam("detectOcclusion", occlusion == 1);
        }
        int count = config.imageCount;
        if (count > -1) {
            setParam("imageCount", count);
        }
        int interval = config.imageIntervals;
        if (interval > -1) {
            setParam("imageIntervals", interval);
        }

        int recap = config.enableRecap;
        if (recap > -1) {
            setParam("recapEnable", recap == 1);
        }
        int recapMode = config.recapMode;
        if (recapMode > -1) {
            setParam("recapMode", recapMode);
        }
        float recapThreshold = config.recapThreshold;
        // Float thresholds are also compared against -1, so a value such as -0.5 still counts as
        // set and is written.
        if (recapThreshold > -1) {
            setParam("recapThreshold", recapThreshold);
        }
        int recognize = config.recognizeEnable;
        if (recognize > -1) {
            setParam("faceRecognizeEnable", recognize == 1);
        }
        String recognizeModelPath = config.recognizeModelPath;
        if (recognizeModelPath != null) {
            setParam("faceRecognizeModelPath", recognizeModelPath);
        }
        // Falls back to the template feature when no target data is given
        String recognizeFeature = config.recognizeTargetData;
        if (recognizeFeature == null) {
            recognizeFeature = config.recognizeTemplateFeature;
        }
        if (recognizeFeature != null) {
            try {
                // The hex string is converted to bytes before it is stored. If the conversion
                // throws, the error is logged and faceRecognizeTargetData is not written at all.
                setParam("faceRecognizeTargetData", StringUtil.hexStringToBytes(recognizeFeature));
            } catch (Throwable e) {
                Logging.e(TAG, e);
            }
        }

        int displayWaiting = config.displayWaitingView;
        if (displayWaiting > -1) {
            setParam("needDisplayWaitingView", displayWaiting == 1);
        }
        int reflectEnable = config.enableReflect;
        if (reflectEnable > -1) {
            setParam("reflectEnable", reflectEnable == 1);
        }
        int refelectMode = config.reflectMode;
        if (refelectMode > -1) {
            setParam("reflectMode", refelectMode);
        }
        int reflectILThreshold = config.reflectILThreshold;
        if (reflectILThreshold > -1) {
            setParam("reflectILThreshold", reflectILThreshold);
        }
        float reflectDistanceThreshold = config.reflectDistanceThreshold;
        if (reflectDistanceThreshold > -1) {
            setParam("reflectDistanceThreshold", reflectDistanceThreshold);
        }
        int refelectFail = config.reflectPrevFailThreshold;
        if (refelectFail > -1) {
            setParam("reflectPrevFailThreshold", refelectFail);
        }
        int actionWhileCheckFail = config.actionWhileCheckFail;
        if (actionWhileCheckFail > -1) {
            setParam("actionWhileCheckFail", actionWhileCheckFail);
        }
        String strategyWhileCheckFail = config.strategyWhileCheckFail;
        if (strategyWhileCheckFail != null) {
            try {
                // Uses the same pipe-separated parsing as the action list, with the same
                // all-or-nothing result: one bad token leaves strategyWhileCheckFail unset.
                String[] actStrs = strategyWhileCheckFail.split("\\|");
                int[] actionInts = new int[actStrs.length];
                for (int i = 0; i < actStrs.length; ++i) {
                    actionInts[i] = Integer.parseInt(actStrs[i]);
                }
                setParam("strategyWhileCheckFail", actionInts);
            } catch (Throwable e) {
                Logging.e(TAG, e);
            }
        }

        int bgIntervals = config.bgDetectTimeIntervals;
        if (bgIntervals > -1) {
            setParam("bgDetectTimeIntervals", bgIntervals);
        }
        int bgThreshold = config.bgDetectColorThreshold;
        if (bgThreshold > -1) {
            setParam("bgDetectColorThreshold", bgThreshold);
        }
        int needSuccessVideo = config.needSuccessVideo;
        if (needSuccessVideo > -1) {
            setParam("needSuccessVideo", needSuccessVideo == 1);
        }
        int supportFailedVideo = config.needFailVideo;
        if (supportFailedVideo > -1) {
            setParam("needFailVideo", supportFailedVideo == 1);
        }
        // License payloads take the same hex-to-bytes path as the recognition target, and each one
        // fails independently, so a bad licenseData does not prevent licenseTimeData from being
        // set.
        String licenseData = config.licenseData;
        if (licenseData != null) {
            try {
                setParam("licenseData", StringUtil.hexStringToBytes(licenseData));
            } catch (Throwable e) {
                Logging.e(TAG, e);
            }
        }
        String licenseTimeData = config.licenseTimeData;
        if (licenseTimeData != null) {
            try {
                setParam("licenseTimeData", StringUtil.hexStringToBytes(licenseTimeData));
            } catch (Throwable e) {
                Logging.e(TAG, e);
            }
        }
        Logging.d(TAG, "initBiometricsConfig... end");
    }

    private void initDefaults(Bundle intentBundle) {
        if (intentBundle == null) {
            return;
        }
        Logging.d(TAG, "initDefaults start ... ");

        ALBiometricsParams params = getParams();
        // This actionCount is the value before the config is applied, so the defaults below ignore
        // any actionCount the config later supplies.
        int actionCount = params.actionCount;
        // With one action, stepAdjust defaults to false only if the caller did not set it. With
        // zero actions it is forced to true, overriding the caller. Any other count, such as 3,
        // leaves it untouched.
        if (actionCount == 1) {
            if (!intentBundle.containsKey("stepAdjust")) {
                setParam("stepAdjust", false);
            }
        } else if (actionCount == 0) {
            setParam("stepAdjust", true);
        }
        // Image check and recognition retry default to on for one or more actions and to off for
        // zero or a negative count. They are set only when the bundle has no such key.
        if (!intentBundle.containsKey("faceImgCheckEnable")) {
            if (params.actionCount >= 1) {
                setParam("faceImgCheckEnable", true);
            } else {
                setParam("faceImgCheckEnable", false);
            }
        }

        if (!intentBundle.containsKey("faceRecognizeRetry")) {
            if (params.actionCount >= 1) {
                setParam("faceRecognizeRetry", true);
            } else {
                setParam("faceRecognizeRetry", false);
            }
        }
        // Runs last so that config values overwrite the defaults set above.
        initBiometricsConfig(intentBundle);
        Logging.d(TAG, "initDefaults start ... ");
    }
}
