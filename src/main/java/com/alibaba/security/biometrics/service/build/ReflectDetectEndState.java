/*
 * Handles the reflect-detection end step of DetectStateMachine. It sets the shared DetectSession
 * stage to REFLECT_END on entry and then takes what==9 messages that carry an ABFaceFrame. A frame
 * is finalised only when its recognize state is 0 or its frame index has reached 5. Finalising
 * copies the frame's results into the session's reflect info and updates the fail counter held by
 * ReflectStatus. It then picks an adjust code from the ReflectConfig thresholds, either sets a
 * status code or reports one, and sends event "10040". Frames that do not meet the condition are
 * only logged.
 */
package com.alibaba.security.biometrics.service.build;

import android.os.Bundle;
import android.os.Message;

import com.alibaba.security.biometrics.service.model.detector.ABFaceFrame;
import com.alibaba.security.common.log.Logging;

/**
 * 反光检测结束
 *
 */
public class ReflectDetectEndState extends DetectState {

    public static final String REFLECT_TAG = "ReflectDetectEndState";
    
    public String reflectNote;

    public ReflectDetectEndState(DetectStateMachine reflectDetectStateMachine) {
        super(reflectDetectStateMachine);
    }

    @Override
    public void exit() {
        Logging.d(REFLECT_TAG, "exit()");
    }

    @Override
    public void enter() {
        Logging.d(REFLECT_TAG, "enter()");
        // The stage goes onto the DetectSession singleton, the same shared object that
        // doReflectDetectEnd reads and writes.
        DetectSession.getInstance().setStage(DetectStage.REFLECT_END);
    }

    @Override
    public boolean handleMessage(Message message) {
        // Only what==9 is consumed, and its obj must be an ABFaceFrame or the cast throws
        // ClassCastException; any other message returns false as unhandled.
        switch (message.what) {
            case 9:
                ABFaceFrame reflectFrame = (ABFaceFrame) message.obj;
                doReflectDetectEnd(reflectFrame);
                return true;
            default:
                return false;
        }
    }

    private void doReflectDetectEnd(ABFaceFrame frame) {
        Logging.d(REFLECT_TAG, "doReflectDetectEnd start ...");
        // The frame must be non-null, or this throws NullPointerException.
        DetectInfo detectInfo = frame.getDetectInfo();
        Logging.d(REFLECT_TAG,
                LogMessageBuilder.begin("doReflectDetectEnd... reflectlog detectInfo.getReflectResult()")
                        .append(detectInfo.getRecognizeState()).append(" ,detectInfo.reflectScore=")
                        .append(detectInfo.getMotionScore()).append("，detectInfo.reflectFrames=")
                        .append(detectInfo.getFrameIndex()).append(", brightnessResult=")
                        .append(detectInfo.getLiveState()).append(", reflectResult=")
                        .append(detectInfo.getRecognizeState()).toString());

        // For example, recognize state 1 at frame index 3 is skipped with nothing recorded or
        // reported, while state 1 at frame index 5 is recorded as a failure.
        if (detectInfo.getRecognizeState() == 0 || detectInfo.getFrameIndex() >= 5) {
            DetectSession.getInstance().getReflectInfo().setReflectResult(detectInfo.getRecognizeState());
            DetectSession.getInstance().getReflectInfo().setReflectScore(detectInfo.getMotionScore());
            DetectSession.getInstance().getReflectInfo().setReflectFaceResult(detectInfo.getLiveState());
            DetectSession.getInstance().getReflectInfo().setReflectLeftEyeResult(detectInfo.getCheckState());
            DetectSession.getInstance().getReflectInfo().setReflectRightEyeResult(detectInfo.getQualityState());
            DetectSession.getInstance().getReflectInfo().setReflectFrames(detectInfo.getFrameIndex());
            // ISO and illuminance come from the session, not from the frame.
            DetectSession.getInstance().getReflectInfo().setIso(DetectSession.getInstance().getIso());
            DetectSession.getInstance().getReflectInfo().setIlluminance(DetectSession.getInstance().getIlluminance());
            // This snapshots the count kept by ReflectStatus, so the failure branch below
            // increments from that value.
            DetectSession.getInstance().getReflectInfo().setReflectPrevFailTimes(ReflectStatus.getPrevFailTimes());

            // On success the shared counter is reset and code 887 is set; no adjust code is
            // chosen.
            if (detectInfo.getRecognizeState() == 0) {
                ReflectStatus.setPrevFailTimes(0);
                ReflectStatus.setCode(887);
            } else {
                // On failure the count is incremented in both places: a stored 2 becomes 3 in
                // reflect info and in ReflectStatus.
                DetectSession.getInstance().getReflectInfo().setReflectPrevFailTimes(DetectSession.getInstance().getReflectInfo().getReflectPrevFailTimes() + 1);
                ReflectStatus.setPrevFailTimes(DetectSession.getInstance().getReflectInfo().getReflectPrevFailTimes());

                // The first matching rule sets the adjust code, and a threshold of 0 or less
                // disables its rule; if no rule matches, the adjust code keeps whatever value
                // reflect info already held.
                if (ReflectConfig.reflectILThreshold > 0 && DetectSession.getInstance().getIlluminance() > 0 && DetectSession.getInstance().getIlluminance() > ReflectConfig.reflectILThreshold) {
                    Logging.d(REFLECT_TAG, LogMessageBuilder.begin("doReflectDetectEnd... setReflectAdjustCode:400,illuminance=")
                            .append(DetectSession.getInstance().getIlluminance()).toString());
                    DetectSession.getInstance().getReflectInfo().setReflectAdjustCode(400);
                } else if (ReflectConfig.reflectPrevFailThreshold > 0 && DetectSession.getInstance().getReflectInfo().getReflectPrevFailTimes() > ReflectConfig.reflectPrevFailThreshold) {
                    Logging.d(REFLECT_TAG, "doReflectDetectEnd... setReflectAdjustCode:401");
                    DetectSession.getInstance().getReflectInfo().setReflectAdjustCode(401);
                    ReflectStatus.setPrevFailTimes(0);
                } else if (DetectSession.getInstance().getReflectInfo().getReflectResult() == -1
                        || (DetectSession.getInstance().getReflectInfo().getReflectLeftEyeResult() == -1 && DetectSession.getInstance().getReflectInfo().getReflectRightEyeResult() == -1)) {
                    Logging.d(REFLECT_TAG, "doReflectDetectEnd... setReflectAdjustCode:402");
                    DetectSession.getInstance().getReflectInfo().setReflectAdjustCode(402);
                }

                // In mode 0, code 887 is set only when an adjust code is positive, otherwise 1061
                // is reported; every other mode sets 887.
                if (ReflectConfig.reflectMode == 0) {
                    if (DetectSession.getInstance().getReflectInfo().getReflectAdjustCode() > 0) {
                        ReflectStatus.setCode(887);
                    } else {
                        CodeReporter.report(1061);
                    }
                } else {
                    ReflectStatus.setCode(887);
                }
            }

            // The event bundle is built on both the success and failure paths, using the keys
            // exactly as written.
            Bundle extrasBundle = new Bundle();
            extrasBundle.putInt("mode", ReflectConfig.reflectMode);
            extrasBundle.putFloat("score", detectInfo.getMotionScore());
            extrasBundle.putInt("frm", detectInfo.getFrameIndex());
            extrasBundle.putInt("b_result", detectInfo.getLiveState());
            extrasBundle.putFloat("b_score", detectInfo.getDetectScore());
            extrasBundle.putInt("b_frm", detectInfo.getDetectState());
            extrasBundle.putString("b_scores", detectInfo.getFaceToken());
            extrasBundle.putString("b_his", detectInfo.getImagePath());
            extrasBundle.putInt("e_result", detectInfo.getYawState());
            extrasBundle.putInt("le_result", detectInfo.getCheckState());
            extrasBundle.putInt("re_result", detectInfo.getQualityState());
            extrasBundle.putInt("e_frm", detectInfo.getEyeState());
            extrasBundle.putInt("e_v_frm", detectInfo.getMouthState());
            extrasBundle.putFloat("illuminance", DetectSession.getInstance().getIlluminance());
            extrasBundle.putInt("il_p_t", ReflectConfig.reflectILThreshold);
            // On failure this is the count after the increment above.
            extrasBundle.putInt("p_f_times", DetectSession.getInstance().getReflectInfo().getReflectPrevFailTimes());
            EventReporter.getInstance().report("10040", extrasBundle);
        }


        // This is also reached when the finalise condition was false.
        Logging.d(REFLECT_TAG, "doReflectDetectEnd... end");
    }
}
