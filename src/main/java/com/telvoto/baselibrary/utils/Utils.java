/*
 * Stores the logged-in user's fields as strings in the private user_info preferences. It also
 * offers stateless helpers for time, sizes, contexts, network state, HTML and play counts. Every
 * preference access goes through BaseApplication.getInstance, so the application must be created
 * first.
 */
package com.telvoto.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;

import com.telvoto.baselibrary.base.BaseApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 登录用户的保存与常用工具
 */
public class Utils {
    private static final String PREFS = "user_info";

    private static SharedPreferences prefs() {
        return BaseApplication.getInstance().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String get(String key) {
        // Missing keys read as empty strings, never null.
        return prefs().getString(key, "");
    }

    private static void save(String key, String value) {
        // apply() updates memory at once and writes to disk in the background.
        prefs().edit().putString(key, value).apply();
    }

    public static String getUid() {
        return get("uid");
    }

    public static void saveUid(String uid) {
        save("uid", uid);
    }

    public static String getAccount() {
        return get("account");
    }

    public static void saveAccount(String account) {
        save("account", account);
    }

    public static String getAccount_type() {
        return get("account_type");
    }

    public static void saveAccount_type(String accountType) {
        save("account_type", accountType);
    }

    public static String getPassword() {
        return get("password");
    }

    public static void savePassword(String password) {
        save("password", password);
    }

    public static String getPhone() {
        return get("phone");
    }

    /**
     * 清除登录用户
     */
    public static void cleanUp() {
        // Clears every key in the file, including phone, which this class only reads.
        prefs().edit().clear().apply();
    }

    public static String packageName() {
        return BaseApplication.getInstance().getPackageName();
    }

    /**
     * 当前时间戳(秒)
     */
    public static String getCurrentTimeStamp() {
        // Integer division truncates the milliseconds: 12345 ms gives "12".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive results: 10 dp at density 2.75 is 27.5,
        // giving 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static Activity scanForActivity(Context context) {
        // Activity is checked first because it is itself a ContextWrapper; an application context
        // unwraps to a non-wrapper and yields null.
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }

    /**
     * 去掉 html 标签
     */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        // Script and style blocks are removed first, content included, because the generic tag
        // pattern would leave their inner text: "<p>a<script>x()</script></p>" becomes "a".
        // Entities are not decoded.
        return html.replaceAll("<script[^>]*?>[\\s\\S]*?</script>", "")
                .replaceAll("<style[^>]*?>[\\s\\S]*?</style>", "")
                .replaceAll("<[^>]+>", "")
                .trim();
    }

    public static CharSequence getHtml(String html) {
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    /**
     * 播放次数: 不足一万显示原数, 一万以上以万为单位保留一位小数
     */
    public static String intChange2Str(int number) {
        if (number < 10000) {
            return number + "次播放";
        }
        // Divides to one decimal place, rounding half up: 123456 gives 12.3, and 10000 gives 1.0,
        // shown as "1.0万次播放".
        BigDecimal wan = new BigDecimal(number).divide(new BigDecimal(10000), 1, RoundingMode.HALF_UP);
        return wan.toPlainString() + "万次播放";
    }
}
