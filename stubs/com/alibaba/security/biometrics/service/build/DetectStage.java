/*
 * Stand-in for the face-liveness SDK's DetectStage (not served): the stages of a detection that the code names.
 */
package com.alibaba.security.biometrics.service.build;

public enum DetectStage {
    REFLECT_END
}
