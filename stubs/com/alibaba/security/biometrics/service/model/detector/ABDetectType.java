/*
 * Stand-in for the face-liveness SDK's ABDetectType (not served): the detection actions, each with an int
 * value that valueOf(int) maps back (the values in a "strategy" array or an "actions" config text).
 */
package com.alibaba.security.biometrics.service.model.detector;

public enum ABDetectType {
    AIMLESS(0),
    BLINK(1),
    MOUTH(2),
    POS_PITCH(3),
    POS_YAW_LEFT(4),
    POS_YAW_RIGHT(5),
    POS_YAW(6),
    POS_PITCH_UP(7),
    POS_PITCH_DOWN(8),
    BLINK_STILL(9),
    MOUTH_STILL(10),
    YAW_STILL(11),
    PITCH_STILL(12),
    DONE(13);

    private final int value;

    ABDetectType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * The type of a value, or null for a value that is none of them.
     */
    public static ABDetectType valueOf(int value) {
        for (ABDetectType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
