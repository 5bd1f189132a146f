/*
 * Stand-in for the face-liveness SDK's AudioSettingComponent (not served): the page's audio settings.
 */
package com.alibaba.security.biometrics.component;

import com.alibaba.security.biometrics.build.PageComponent;
import com.alibaba.security.biometrics.build.Priority;

@Priority(priority = 60)
public class AudioSettingComponent extends PageComponent {
}
