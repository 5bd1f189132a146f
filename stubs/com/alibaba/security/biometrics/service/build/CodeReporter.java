/*
 * Stand-in for the face-liveness SDK's CodeReporter (not served): reports the code a reflect check fails with.
 */
package com.alibaba.security.biometrics.service.build;

import com.alibaba.security.common.log.Logging;

public class CodeReporter {

    public static void report(int code) {
        Logging.d("CodeReporter", "report code " + code);
        ReflectStatus.setCode(code);
    }
}
