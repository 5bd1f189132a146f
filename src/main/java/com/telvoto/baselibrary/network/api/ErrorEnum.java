package com.telvoto.baselibrary.network.api;

public enum ErrorEnum {
    SUCCESS(0),//旧请求 status 0 为成功
    NEED_LOGIN(2),//未登陆或密码修改需要重新登录
    SUCCESS_200(200);//新请求 code 200 为成功

    private final int code;

    ErrorEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
