/*
 * Stand-in for the face-liveness SDK's LivenessComponent (not served): the liveness part of the page.
 */
package com.alibaba.security.biometrics.build;

@Priority(priority = 80)
public class LivenessComponent extends PageComponent {
}
