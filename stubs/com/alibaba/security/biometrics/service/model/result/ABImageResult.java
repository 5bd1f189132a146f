/*
 * Stand-in for the face-liveness SDK's ABImageResult (not served): the payload of a detect-continue event.
 */
package com.alibaba.security.biometrics.service.model.result;

public class ABImageResult {
}
