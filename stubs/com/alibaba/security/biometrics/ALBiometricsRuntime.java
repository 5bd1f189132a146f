/*
 * Stand-in for the face-liveness SDK's ALBiometricsRuntime (not served): the running SDK's manager, which
 * holds the detection params.
 */
package com.alibaba.security.biometrics;

import android.os.Bundle;

public class ALBiometricsRuntime {

    public static Manager I_ABManager;

    public interface Manager {
        Bundle getParams();
    }
}
