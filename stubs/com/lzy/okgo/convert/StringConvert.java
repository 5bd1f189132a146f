/* Stand-in for OkGo 3.x's StringConvert (com.lzy.net:okgo is not served). */
package com.lzy.okgo.convert;

public class StringConvert {

    public String convertResponse(okhttp3.Response response) throws Throwable {
        return response.body() == null ? null : response.body().string();
    }
}
