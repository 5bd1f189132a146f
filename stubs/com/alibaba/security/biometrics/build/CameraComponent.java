/*
 * Stand-in for the face-liveness SDK's CameraComponent (not served): the camera part of the page.
 */
package com.alibaba.security.biometrics.build;

@Priority(priority = 90)
public class CameraComponent extends PageComponent {
}
