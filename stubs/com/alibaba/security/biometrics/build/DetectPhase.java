/*
 * Stand-in for the face-liveness SDK's DetectPhase (not served): the phases of a detection session.
 */
package com.alibaba.security.biometrics.build;

public enum DetectPhase {
    PHASE_INIT,
    PHASE_OPEN_CAMERA,
    PHASE_OPEN_DETECTING,
    PHASE_OPEN_DETECTING_ADJUST,
    PHASE_OPEN_DETECTING_ACTION,
    PHASE_OPEN_DETECT_SUCCESS,
    PHASE_OPEN_DETECT_ERROR,
    PHASE_FINISH
}
