/*
 * Runnable that passes the presenter's current detect type to the shared FaceDetectComponent, but
 * only while a type is set and detection is running.
 */
package com.alibaba.security.biometrics.build;

/**
 * 检测进行中时，把当前检测类型交给检测组件处理
 */
public class AutoAudioTask implements Runnable {
    public final FaceDetectPresenter presenter;

    public AutoAudioTask(FaceDetectPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // Both conditions are checked when the task runs, not when it was created.
        if (FaceDetectPresenter.getCurrentType(presenter) != null
                && FaceDetectPresenter.isDetecting(presenter)) {
            FaceDetectComponent component = PageComponentHolder.getInstance(FaceDetectComponent.class);
            component.applyDetectType(FaceDetectPresenter.getCurrentType(presenter));
        }
    }
}
