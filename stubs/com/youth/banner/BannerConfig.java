/* Stand-in for banner 1.4 (com.youth.banner), which no registry serves: the constants the app uses. */
package com.youth.banner;

public class BannerConfig {
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    public static final int CENTER = 6;
}
