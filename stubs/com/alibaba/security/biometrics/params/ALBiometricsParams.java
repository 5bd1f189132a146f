/*
 * Stand-in for the face-liveness SDK's page params (not served): what PageComponentHolder hands to onCreate.
 */
package com.alibaba.security.biometrics.params;

public class ALBiometricsParams {
}
