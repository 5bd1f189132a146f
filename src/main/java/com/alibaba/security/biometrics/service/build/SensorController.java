/*
 * Feeds accelerometer, gyroscope and light readings from Android's SensorManager into the shared
 * DetectSession. register looks up the sensors and attaches one listener per sensor. Accelerometer
 * events reach handleAccelEvent through the static dispatchAccel. That handler stores an
 * "elapsedMs:x|y|z" string in session extras, derives a stable flag from two device angles, and
 * reports the string on a throttled interval. unregister detaches and nulls the listeners without
 * recreating them, so the controller is meant to be used once.
 */
package com.alibaba.security.biometrics.service.build;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

import com.alibaba.security.biometrics.service.util.GyroUtil;
import com.alibaba.security.common.log.Logging;

import java.math.BigDecimal;

/**
 * 加速度X,Y,Z轴数据及时间戳，用|分隔各轴数据，以:分隔时间戳和数据
 */
public class SensorController {

    public static final String LOG_TAG = "ABSensorManager";

    /**
     * This is null until register runs and null again after unregister.
     */
    public SensorManager sensorManager;
    public Sensor accelerometer;
    public Sensor gyroscope;
    public Sensor light;

    /**
     * 陀螺仪传感器数据
     */
    public String gyroData;

    /**
     * 运镜是否稳定
     */
    public boolean stable = true;
    public Context context;
    public DetectStateMachine callback;
    /**
     * This is the base for the elapsed-millisecond prefix in acceleration strings; it is set at
     * construction, not at register.
     */
    public long startTime;
    /**
     * Each sensor gets its own listener instance bound to this controller, so each one is
     * unregistered separately.
     */
    public SensorEventListener accelerometerListener = new DeviceSensorListener(this);
    public SensorEventListener gyroListener = new DeviceSensorListener(this);
    public SensorEventListener lightListener = new DeviceSensorListener(this);

    public SensorController(Context context, DetectStateMachine callback) {
        this.context = context;
        this.callback = callback;
        this.startTime = System.currentTimeMillis();
    }

    /**
     * These static helpers read or write fields of the controller passed in and throw
     * NullPointerException if it is null.
     */
    public static DetectStateMachine getCallback(SensorController sensorManager) {
        return sensorManager.callback;
    }

    public static long getStartTime(SensorController sensorManager) {
        return sensorManager.startTime;
    }

    public static String getGyroData(SensorController sensorManager) {
        return sensorManager.gyroData;
    }

    public static void dispatchAccel(SensorController sensorManager, SensorEvent accelEvent) {
        sensorManager.handleAccelEvent(accelEvent);
    }

    /**
     * 释放传感器资源
     */
    public void unregister() {
        Logging.d(LOG_TAG, "unRegisterABSensorListener start ...");

        try {
            // Calling this before register, or a second time, does nothing beyond logging.
            if (sensorManager != null) {
                sensorManager.unregisterListener(accelerometerListener);
                sensorManager.unregisterListener(gyroListener);
                sensorManager.unregisterListener(lightListener);

            }
        } catch (Throwable t) {
            Logging.e(LOG_TAG, t);
            t.printStackTrace();
        } finally {
            // The fields are cleared even if unregistering throws, and the listeners are not
            // recreated afterwards.
            sensorManager = null;
            accelerometerListener = null;
            gyroListener = null;
            lightListener = null;
        }

        Logging.d(LOG_TAG, "unRegisterABSensorListener... end");
    }

    public static String setGyroData(SensorController sensorManager, String gyroData) {
        sensorManager.gyroData = gyroData;
        return gyroData;
    }

    public static String formatSensorValue(SensorController sensorManager, float value) {
        return sensorManager.formatValue(value);
    }

    public void register() {

        Logging.d(LOG_TAG, "init start ...");
        try {
            // If getSystemService returns null, the registerListener call below throws
            // NullPointerException, which the catch logs, and no listener is registered.
            sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                gyroscope = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
                light = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
            }
            // If accelerometer registration fails, for example because getDefaultSensor returned
            // null, the session is marked stable because no tilt data will arrive; gyroscope and
            // light failures are only logged.
            if (!sensorManager.registerListener(accelerometerListener, accelerometer, SensorManager.SENSOR_DELAY_GAME)) {
                Logging.d(LOG_TAG, "init... Sensor.TYPE_ACCELEROMETER register failed");
                stable = true;
                DetectSession.getInstance().setStable(stable);
            }

            if (!sensorManager.registerListener(gyroListener, gyroscope, SensorManager.SENSOR_DELAY_NORMAL)) {
                Logging.d(LOG_TAG, "init... Sensor.TYPE_GYROSCOPE register failed");

            }

            if (!sensorManager.registerListener(lightListener, light, SensorManager.SENSOR_DELAY_NORMAL)) {
                Logging.d(LOG_TAG, "init... Sensor.TYPE_LIGHT register failed");

            }
        } catch (Throwable t) {
            Logging.e(LOG_TAG, t);
            t.printStackTrace();
        }
        Logging.d(LOG_TAG, "init... end");
    }

    private void handleAccelEvent(SensorEvent event) {
        try {
            // At least three values are expected; fewer throw an exception, which is passed to
            // reportError.
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // For example, 1500 ms after construction with x=0.123, y=9.81 and z=0.00001, this
            // gives "1500:0.12|9.81|0".
            long interval = System.currentTimeMillis() - startTime;
            String acceleration = interval + ":" + formatValue(x) + "|" + formatValue(y) + "|" + formatValue(z);
            // Each event overwrites "gra", so only the latest reading is kept.
            DetectSession.getInstance().getExtras().putString("gra", acceleration);
            double angleYZ = GyroUtil.getDeviceAngle(y, z);
            double angleYX = GyroUtil.getDeviceAngle(y, x);
            // The device is stable only when both angles fall in the level ranges; an exception
            // thrown before this point leaves the previous flag unchanged.
            if (isLevelAngle(angleYZ) && isLevelAngle(angleYX)) {
                stable = true;
            } else {
                stable = false;
            }
            DetectSession.getInstance().setStable(stable);

            long curTime = System.currentTimeMillis();
            // With an interval of 1000 and a last report at 5000, a reading at 5800 is skipped,
            // while one at 6000 is reported and the last time becomes 6000.
            if (EventReporter.getInstance().getInterval() > 0
                    && curTime - EventReporter.getInstance().getLastTime() >= EventReporter.getInstance().getInterval()) {

                EventReporter.getInstance().setLastTime(curTime);
                Bundle extras = new Bundle();
                extras.putString("acc_data", acceleration);
                EventReporter.getInstance().report("11001", extras);
            }
        } catch (Throwable t) {
            EventReporter.getInstance().reportError(t);
        }
    }

    private String formatValue(float value) {
        // Values strictly inside ±0.00005 give "0"; a value such as 0.001 rounds to 0.00 and
        // prints as "0.0".
        double thr = 0.00005;
        if (value < thr && value > -thr) {
            return "0";
        } else {
            try {
                BigDecimal bigDecimal = new BigDecimal(value);
                // The BigDecimal holds the float's exact binary value, so 0.125f rounds to 0.13
                // but 2.675f, stored slightly below 2.675, rounds to 2.67.
                bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                return Float.toString(bigDecimal.floatValue());
            } catch (Throwable t) {
                // new BigDecimal(float) throws NumberFormatException for NaN or infinity, so those
                // values print as "NaN" or "Infinity".
                return value + "";
            }
        }
    }

    private boolean isLevelAngle(double angle) {
        // Both intervals are open: 10 and 340 are level, while exactly 0, 35, 325 and 360 are not.
        return (angle < 360 && angle > 325) || (angle < 35 && angle > 0);
    }
}
