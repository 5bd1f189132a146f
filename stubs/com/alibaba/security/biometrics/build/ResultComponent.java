/*
 * Stand-in for the face-liveness SDK's ResultComponent (not served): the result part of the page.
 */
package com.alibaba.security.biometrics.build;

@Priority(priority = 50)
public class ResultComponent extends PageComponent {
}
