/*
 * Stand-in for the face-liveness SDK's StringUtil (not served): hex text to bytes.
 */
package com.alibaba.security.biometrics.service.util;

public final class StringUtil {

    private StringUtil() {
    }

    /**
     * "0aff" -> {0x0a, 0xff}; an odd length or a non-hex digit is refused.
     */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) {
            return null;
        }
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException("odd length: " + hex.length());
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int hi = Character.digit(hex.charAt(2 * i), 16);
            int lo = Character.digit(hex.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not hex: " + hex);
            }
            bytes[i] = (byte) (hi << 4 | lo);
        }
        return bytes;
    }
}
