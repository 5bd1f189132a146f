/*
 * Routes Android sensor events by their type. Accelerometer events go to the controller's callback
 * and its dispatch. Gyroscope samples are stamped with the milliseconds since the controller's
 * start time and stored on the controller as a formatted string, and that string is reported
 * through EventReporter at a throttled rate. Light readings set the session illuminance. The other
 * listed types return early, and any unlisted type is ignored.
 */
package com.alibaba.security.biometrics.service.build;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Bundle;

public class DeviceSensorListener implements SensorEventListener {

    public final SensorController sensorManager;

    public DeviceSensorListener(SensorController sensorManager) {
        this.sensorManager = sensorManager;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event == null || event.sensor == null) {
            return;
        }

        if (event.sensor.getType() == Sensor.TYPE_GAME_ROTATION_VECTOR) {
            return;
        }

        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // A null callback is skipped, but dispatchAccel still runs for every accelerometer
            // event.
            if (SensorController.getCallback(sensorManager) != null) {
                SensorController.getCallback(sensorManager).onAccelEvent(event);
            }

            SensorController.dispatchAccel(sensorManager, event);
            return;
        }

        if (event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
            return;
        }


        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // The elapsed time is relative to the controller's start. For example, a start of 1000
            // and a current time of 1500 give the string "500:x|y|z".
            long interval = System.currentTimeMillis() - SensorController.getStartTime(sensorManager);
            SensorController.setGyroData(sensorManager, interval + ":" + SensorController.formatSensorValue(sensorManager, x) + "|" + SensorController.formatSensorValue(sensorManager, y) + "|"
                    + SensorController.formatSensorValue(sensorManager, z));

            long curTime = System.currentTimeMillis();
            // A zero or negative interval turns reporting off. With an interval of 2000 and a last
            // report at 10000, an event at 11999 is skipped and one at 12000 is reported.
            if (EventReporter.getInstance().getInterval() > 0
                    && curTime - EventReporter.getInstance().getLastTime() >= EventReporter.getInstance().getInterval()) {

                // The last time is updated before building the report, so the next report is
                // measured from this moment.
                EventReporter.getInstance().setLastTime(curTime);
                Bundle extras = new Bundle();
                extras.putString("gyro_data", SensorController.getGyroData(sensorManager));
                EventReporter.getInstance().report("11001", extras);
            }
        } else if (event.sensor.getType() == Sensor.TYPE_GRAVITY) {
            return;
        } else if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            return;
        } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE_UNCALIBRATED) {
            return;
        } else if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            // For TYPE_LIGHT, values[0] is the ambient light level in lux.
            float illuminance = event.values[0];

            DetectSession.getInstance().setIlluminance(illuminance);

        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
