/*
 * Declares the callbacks that switch a placeholder view among loading, content, empty, error and
 * network-error states.
 */
package com.telvoto.baselibrary.convention;

/**
 * 占位图-顶层接口
 */

public interface PlaceHolderView {
    void triggerLoading();
    void triggerOk();
    void triggerOkOrEmpty(boolean show);
    void triggerEmpty();
    void triggerError(int code);
    void triggerNetError();
}
