/*
 * Stand-in for the face-liveness SDK's ALBiometricsKeys (not served); ABParamsHelper implements it, uses none of it.
 */
package com.alibaba.security.biometrics.service.model.params;

public interface ALBiometricsKeys {
}
