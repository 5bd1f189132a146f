/*
 * Stand-in for the face-liveness SDK's FaceDetectComponent (not served): the face-detect part of the page (audio prompts).
 */
package com.alibaba.security.biometrics.build;

@Priority(priority = 70)
public class FaceDetectComponent extends PageComponent {
}
