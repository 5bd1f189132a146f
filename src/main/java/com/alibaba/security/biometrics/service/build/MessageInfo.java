/*
 * Pairs an integer code with a Bundle of extras; ListenerOperator unpacks both for the message and
 * finish callbacks.
 */
package com.alibaba.security.biometrics.service.build;

import android.os.Bundle;

public class MessageInfo {

    public int code;
    public Bundle extra;

    public MessageInfo(int code, Bundle extra) {
        this.code = code;
        this.extra = extra;
    }
}
