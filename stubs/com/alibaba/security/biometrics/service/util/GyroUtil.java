/*
 * Stand-in for the face-liveness SDK's GyroUtil (not served): the angle of a gravity reading in one plane.
 */
package com.alibaba.security.biometrics.service.util;

public final class GyroUtil {

    private GyroUtil() {
    }

    /**
     * The angle, in degrees [0, 360), of the vector (a, b) from the a axis towards the b axis:
     * 0 when gravity lies along a, small either side of it when the device leans a little.
     */
    public static double getDeviceAngle(float a, float b) {
        double angle = Math.toDegrees(Math.atan2(b, a));
        return angle < 0 ? angle + 360 : angle;
    }
}
