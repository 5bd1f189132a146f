/*
 * Runnable that sets the screen brightness to 255 when the presenter's context is an Activity; for
 * any other context it does nothing.
 */
package com.alibaba.security.biometrics.build;

import android.app.Activity;

import com.alibaba.security.common.log.Logging;

/**
 * 调高屏幕亮度
 */
public class ScreenBrightnessTask implements Runnable {

    public final FaceDetectPresenter presenter;

    public ScreenBrightnessTask(FaceDetectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        try {
            if (presenter.context instanceof Activity) {
                DisplayUtil.setScreenBrightness(((Activity) presenter.context), 255);
            }
        } catch (Throwable tr) {
            Logging.e("ALBiometricsPresenter", tr);
        }
    }
}
