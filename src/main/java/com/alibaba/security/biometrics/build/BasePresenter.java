/*
 * Base presenter pairing a model with an Android View that callers attach, detach and check before
 * use.
 */
package com.alibaba.security.biometrics.build;

import android.view.View;

public abstract class BasePresenter<M, V extends View> {
    public V view;
    public M model;

    public void setView(V view) {
        this.view = view;
    }

    public void detachView() {
        // Clearing the reference makes isViewAttached return false until setView is called again.
        view = null;
    }

    public boolean isViewAttached() {
        return view != null;
    }

}
