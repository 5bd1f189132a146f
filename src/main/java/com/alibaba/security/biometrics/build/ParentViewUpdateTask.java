/*
 * Runnable that passes a fixed int to the presenter's parent view through updateState, and does
 * nothing if that view is null at run time.
 */
package com.alibaba.security.biometrics.build;

import com.alibaba.security.biometrics.logic.view.AbsBiometricsParentView;

/**
 * 将数值交给父视图更新
 */
public class ParentViewUpdateTask implements Runnable {

    public final FaceDetectPresenter presenter;
    public final int value;

    public ParentViewUpdateTask(FaceDetectPresenter presenter, int value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void run() {
        // The view is read at run time, so it may be null by then; the check skips the update.
        AbsBiometricsParentView view = presenter.view;
        if (view != null) {
            view.updateState(value);
        } 
    }
}
