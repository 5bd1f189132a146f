/*
 * Stand-in for the face-liveness SDK's ActionComponent (not served): reads the session's action params.
 */
package com.alibaba.security.biometrics.build;

@Priority(priority = 100)
public class ActionComponent extends PageComponent {
}
