/*
 * Stand-in for the face-liveness SDK's ALBiometricsEventListener (not served): the host app's callback.
 */
package com.alibaba.security.biometrics;

import android.os.Bundle;

public interface ALBiometricsEventListener {

    int onBeforeRetry(Bundle params);

    void onLogRecord(Bundle data);

    void onFinish(int code, boolean waiting);

    void onSuccess(Bundle data);

    void onError(int code, Bundle data);

    void onUserCancel();
}
