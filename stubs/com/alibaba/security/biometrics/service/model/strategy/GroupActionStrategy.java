/*
 * Stand-in for the face-liveness SDK's GroupActionStrategy (not served): actions drawn at random, taking
 * the two groups in turn (eye or mouth, then a head move), with no action twice.
 */
package com.alibaba.security.biometrics.service.model.strategy;

import com.alibaba.security.biometrics.service.model.detector.ABDetectType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GroupActionStrategy implements ActionStrategy {

    @Override
    public List<ABDetectType> getDetectTypes(int count) {
        List<ABDetectType> face = Arrays.asList(ABDetectType.BLINK, ABDetectType.MOUTH);
        List<ABDetectType> head = Arrays.asList(ABDetectType.POS_YAW, ABDetectType.POS_PITCH);
        Collections.shuffle(face);
        Collections.shuffle(head);
        List<ABDetectType> result = new ArrayList<>();
        for (int i = 0; i < count && i < face.size() + head.size(); i++) {
            result.add((i % 2 == 0 ? face : head).get(i / 2));
        }
        return result;
    }
}
