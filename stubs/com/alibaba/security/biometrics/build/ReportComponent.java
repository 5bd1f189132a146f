/*
 * Stand-in for the face-liveness SDK's ReportComponent (not served): the reporting part of the page;
 * it has no priority, so it comes last.
 */
package com.alibaba.security.biometrics.build;

public class ReportComponent extends PageComponent {
}
