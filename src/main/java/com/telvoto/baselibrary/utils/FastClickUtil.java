/*
 * Only forwards to BaseActivity.fastClick and returns its result unchanged.
 */
package com.telvoto.baselibrary.utils;

import com.telvoto.baselibrary.base.BaseActivity;

public class FastClickUtil {

    /**
     * 防止点击过快, 阈值1秒: 可以点击时返回 true
     */
    public static boolean fastClick() {
        return BaseActivity.fastClick();
    }
}
