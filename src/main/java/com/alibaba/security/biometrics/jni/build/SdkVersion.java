package com.alibaba.security.biometrics.jni.build;

/**
 * sdk版本记录
 *
 */

public abstract class SdkVersion {

    /**
     * VERSION
     */
    public static final String VERSION = "3.3.0";

}
