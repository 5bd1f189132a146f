/*
 * Stand-in for the face-liveness SDK's MessageDispatcher (not served): the role ListenerOperator plays.
 */
package com.alibaba.security.biometrics.service.build;

public interface MessageDispatcher {
}
