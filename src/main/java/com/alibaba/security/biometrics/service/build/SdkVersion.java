/*
 * Exposes the SDK version name as one compile-time string constant.
 */
package com.alibaba.security.biometrics.service.build;

/**
 * SDK版本信息
 *
 */
public abstract class SdkVersion {

    public static final String VERSION_NAME = "4.1.0" + " 20200622";
}
