/*
 * Stand-in for the face-liveness SDK's FaceDetectComponent (not served): the action's voice prompt, as a
 * plain player that plays nothing and keeps the prompt it is playing.
 */
package com.alibaba.security.biometrics.build;

import com.alibaba.security.biometrics.service.model.detector.ABDetectType;

@Priority(priority = 70)
public class FaceDetectComponent extends PageComponent {
    public boolean muted;
    public ABDetectType playing;
    public int prompts;

    public void playActionAudio(ABDetectType type) {
        if (!muted) {
            playing = type;
            prompts++;
        }
    }

    /** Prompts the current action again. */
    public void applyDetectType(ABDetectType type) {
        playActionAudio(type);
    }

    public void setMute(boolean mute) {
        muted = mute;
        if (mute) {
            stopAudio();
        }
    }

    public void stopAudio() {
        playing = null;
    }
}
