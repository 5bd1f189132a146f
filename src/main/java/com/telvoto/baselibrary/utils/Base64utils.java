/*
 * Converts strings to and from Base64 over UTF-8 bytes, returning an empty string for null.
 */
package com.telvoto.baselibrary.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64utils {

    public static String getBase64(String str) {
        if (str == null) {
            return "";
        }
        // NO_WRAP keeps the output on one line; decoding with DEFAULT still accepts line breaks.
        return Base64.encodeToString(str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String getFromBase64(String str) {
        if (str == null) {
            return "";
        }
        return new String(Base64.decode(str, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
