/*
 * Enumerates detection failure kinds, each with a fixed integer code from 0 to 6, and UNKNOWN with
 * -1.
 */
package com.alibaba.security.biometrics.service.build;

public enum DetectErrorType {
    ACTIONBLEND(0),
    NOTVIDEO(1),
    TIMEOUT(2),
    NOTLIVE(3),
    BADCOLOR(4),
    BAD3D(5),
    OCCLUSION(6),
    UNKNOWN(-1);

    /**
     * The -1 initializer is always replaced by the constructor argument, so every constant reports
     * the code given in its declaration.
     */
    public int value = -1;

    DetectErrorType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
