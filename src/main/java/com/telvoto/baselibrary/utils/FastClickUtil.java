package com.telvoto.baselibrary.utils;

import android.os.SystemClock;

public class FastClickUtil {
    private static long lastClickTime;

    /**
     * 防止点击过快, 阈值1秒: 可以点击时返回 true
     */
    public static boolean fastClick() {
        long time = SystemClock.uptimeMillis();
        if (lastClickTime != 0 && time - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = time;
        return true;
    }
}
