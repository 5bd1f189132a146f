/*
 * Carries one action's detect type, index and code as a single message payload, which
 * ListenerOperator unpacks for the action start and end listeners.
 */
package com.alibaba.security.biometrics.service.build;

import com.alibaba.security.biometrics.service.model.detector.ABDetectType;

public class ActionInfo {

    public ABDetectType detectType;
    public int actionIndex;
    public int actionCode;

    public ActionInfo(ABDetectType detectType, int actionIndex, int actionCode) {
        this.detectType = detectType;
        this.actionIndex = actionIndex;
        this.actionCode = actionCode;
    }
}
