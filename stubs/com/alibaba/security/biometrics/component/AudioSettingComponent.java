/*
 * Stand-in for the face-liveness SDK's AudioSettingComponent (not served): the page's sound setting over
 * the system's AudioManager, which it takes when the page is created.
 */
package com.alibaba.security.biometrics.component;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;

import com.alibaba.security.biometrics.build.PageComponent;
import com.alibaba.security.biometrics.build.Priority;
import com.alibaba.security.biometrics.params.ALBiometricsParams;

@Priority(priority = 60)
public class AudioSettingComponent extends PageComponent {
    public AudioManager audioManager;
    public boolean muted;

    @Override
    public boolean onCreate(Activity activity, ALBiometricsParams params) {
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        return false;
    }

    public int getVolume(int streamType) {
        return audioManager.getStreamVolume(streamType);
    }

    public void setMute(boolean mute) {
        muted = mute;
    }

    public void adjustVolume(Context context, int volume) {
        ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE))
                .setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
    }
}
