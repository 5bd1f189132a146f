package com.telvoto.baselibrary.config;

/**
 * 接口地址. 基础地址由系统属性 ccmtv.api.base 指定 (例如指向本机的服务), 默认为线上地址
 */
public class Urls {
    public static final String BASE = System.getProperty("ccmtv.api.base", "https://learning.example");

    // 应用接口
    public static final String CCMTVAPP = BASE + "/api/index";

    // 登录页
    public static final String LOGIN = BASE + "/admin/login/index";
}
