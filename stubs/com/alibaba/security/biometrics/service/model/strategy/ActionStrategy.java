/*
 * Stand-in for the face-liveness SDK's ActionStrategy (not served): how a session's actions are chosen.
 */
package com.alibaba.security.biometrics.service.model.strategy;

import com.alibaba.security.biometrics.service.model.detector.ABDetectType;

import java.util.List;

public interface ActionStrategy {

    /**
     * A new, changeable list of at most count actions.
     */
    List<ABDetectType> getDetectTypes(int count);
}
