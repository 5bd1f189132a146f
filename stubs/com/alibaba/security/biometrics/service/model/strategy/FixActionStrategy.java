/*
 * Stand-in for the face-liveness SDK's FixActionStrategy (not served): the given actions, in their order.
 */
package com.alibaba.security.biometrics.service.model.strategy;

import com.alibaba.security.biometrics.service.model.detector.ABDetectType;

import java.util.ArrayList;
import java.util.List;

public class FixActionStrategy implements ActionStrategy {

    private final List<ABDetectType> types;

    public FixActionStrategy(List<ABDetectType> types) {
        this.types = types;
    }

    @Override
    public List<ABDetectType> getDetectTypes(int count) {
        return new ArrayList<>(types.subList(0, Math.max(0, Math.min(count, types.size()))));
    }
}
