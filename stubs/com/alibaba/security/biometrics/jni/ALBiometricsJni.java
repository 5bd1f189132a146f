/*
 * Stand-in for the face-liveness SDK's native bridge (ALBiometricsJni, a native library, not served):
 * plain Java. getToken hands out a random token; checkSign holds no key, so it never validates a signature.
 */
package com.alibaba.security.biometrics.jni;

import java.security.SecureRandom;

public class ALBiometricsJni {

    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Writes a 16-character hex token at the start of token and its length into tokenLen[0]; 0 is success.
     */
    public static int getToken(byte[] token, int[] tokenLen) {
        byte[] raw = new byte[8];
        RANDOM.nextBytes(raw);
        for (int i = 0; i < raw.length; i++) {
            token[2 * i] = (byte) Character.forDigit((raw[i] >> 4) & 0xf, 16);
            token[2 * i + 1] = (byte) Character.forDigit(raw[i] & 0xf, 16);
        }
        tokenLen[0] = 2 * raw.length;
        return 0;
    }

    /**
     * 0 would mean a valid signature; without the native key there is none, so it is always -1.
     */
    public static int checkSign(byte[] appKey, int appKeyLen, byte[] signed, int signedLen) {
        return -1;
    }
}
