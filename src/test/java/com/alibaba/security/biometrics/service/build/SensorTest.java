/*
 * Tests how SensorController feeds accelerometer, gyroscope and light readings into the detection
 * session, the state machine and EventReporter, using Robolectric's shadow SensorManager. It also
 * tests ShakeDetector's time-gated shake detection. The static session and reporter singletons are
 * cleared before each test so that readings start from a fresh state.
 */
package com.alibaba.security.biometrics.service.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SensorTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void newSession() {
        DetectSession.instance = null;
        EventReporter.instance = null;
    }

    private static SensorEvent event(Sensor sensor, float... values) {
        // Builds a sensor event carrying the given values, in the order a real event would hold
        // them.
        return SensorEventBuilder.newBuilder().setSensor(sensor).setValues(values).build();
    }

    @Test
    public void sensorsFeedTheSession() {
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor gyro = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        // Adding the shadow sensors lets register find a sensor of each type to attach its
        // listener to.
        shadowOf(manager).addSensor(accel);
        shadowOf(manager).addSensor(gyro);
        shadowOf(manager).addSensor(light);
        final int[] accelEvents = new int[1];
        // The override counts how many accelerometer events the controller passes on to the state
        // machine.
        SensorController controller = new SensorController(context, new DetectStateMachine() {
            @Override
            public void onAccelEvent(SensorEvent event) {
                accelEvents[0]++;
            }
        });
        controller.register();
        // With the interval set to 1, the first accelerometer sample already produces a report.
        EventReporter.getInstance().interval = 1;

        // A reading with almost all gravity on y marks the session stable. The extras store it as
        // x|y|z after a colon-ended prefix, and the reporter queues report 11001.
        shadowOf(manager).sendSensorEventToListeners(event(accel, 0.5f, 9.7f, -0.8f), accel);
        assertEquals(1, accelEvents[0]);
        assertTrue(DetectSession.getInstance().stable);
        assertTrue(DetectSession.getInstance().getExtras().getString("gra").endsWith(":0.5|9.7|-0.8"));
        assertEquals("11001", EventReporter.getInstance().reports.get(0).getString("id"));

        // Moving most of gravity onto z clears the stable flag.
        shadowOf(manager).sendSensorEventToListeners(event(accel, 0f, 5f, 8.5f), accel);
        assertFalse(DetectSession.getInstance().stable);

        shadowOf(manager).sendSensorEventToListeners(event(gyro, 0.123f, -0.456f, 0f), gyro);
        // Gyroscope values are rounded to two decimals (0.123 to 0.12, -0.456 to -0.46), and zero
        // is written as 0 with no decimals.
        assertTrue(SensorController.getGyroData(controller).endsWith(":0.12|-0.46|0"));
        shadowOf(manager).sendSensorEventToListeners(event(light, 120f), light);
        // The light sensor's single value becomes the session's illuminance.
        assertEquals(120f, DetectSession.getInstance().getIlluminance(), 0f);

        controller.unregister();
        // unregister removes every listener that register added.
        assertEquals(0, shadowOf(manager).getListeners().size());
    }

    @Test
    public void shakingIsAFastChangeOfAcceleration() throws Exception {
        Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        ShakeDetector detector = new ShakeDetector(context);
        final List<Boolean> changes = new ArrayList<>();
        detector.setListener(changes::add);

        // The first sample is accepted and passes false to the listener.
        detector.onSensorChanged(event(accel, 0f, 9.8f, 0f));
        detector.onSensorChanged(event(accel, 50f, 9.8f, 0f)); // 不足 70ms 的采样被忽略
        assertEquals(1, changes.size());
        assertFalse(detector.isShaking());
        // The test sleeps in real time so that the next sample falls outside the 70 ms window and
        // is not ignored.
        Thread.sleep(100);
        // A jump in x from 0 to 100 between accepted samples counts as shaking.
        detector.onSensorChanged(event(accel, 100f, 9.8f, 0f));
        assertTrue(detector.isShaking());
        Thread.sleep(100);
        // A change of only 0.5 clears shaking. Each of the three accepted samples passed its state
        // to the listener, in order.
        detector.onSensorChanged(event(accel, 100.5f, 9.8f, 0f));
        assertFalse(detector.isShaking());
        assertEquals("[false, true, false]", changes.toString());
    }
}
