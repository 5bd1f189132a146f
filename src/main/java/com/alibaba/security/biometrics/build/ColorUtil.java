/*
 * Wraps Color.parseColor so that a bad color string logs an error and yields 0 instead of
 * throwing.
 */
package com.alibaba.security.biometrics.build;

import android.graphics.Color;

import com.alibaba.security.common.log.Logging;

public class ColorUtil {
    public static final String TAG = "Ta";

    /**
     * Parse color int.
     *
     * @param colorStr the color str
     * @return the int
     */
    public static int parseColor(String colorStr) {
        int color = 0;

        try {
            Logging.d(TAG, "ColorUtils color:" + colorStr);
            //颜色转化
            color = Color.parseColor(colorStr);
        } catch (Exception e) {
            // 0 is also the value of a fully transparent color such as "#00000000", so callers
            // cannot tell a failure from that input.
            color = 0;
            Logging.e(TAG, "ColorUtils color error:" + colorStr);
        }
        return color;
    }
}
