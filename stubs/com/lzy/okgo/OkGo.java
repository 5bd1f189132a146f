/*
 * Stand-in for OkGo 3.x (com.lzy.net:okgo), which no registry serves: only the members the app calls,
 * doing the real HTTP work on the served okhttp3 and delivering the callbacks on the main thread.
 */
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkHttpClient client = new OkHttpClient();
    private static Handler delivery;

    public static OkHttpClient getOkHttpClient() {
        return client;
    }

    public static void runOnUiThread(Runnable runnable) {
        if (delivery == null) {
            delivery = new Handler(Looper.getMainLooper());
        }
        delivery.post(runnable);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }
}
