/*
 * Flags shaking from three-axis sensor samples. Samples arriving sooner than 70 ms after the last
 * accepted one are dropped. For each accepted sample, the change from the previous sample is
 * turned into a rate and compared with the threshold. The result is stored and pushed to an
 * optional listener.
 */
package com.alibaba.security.biometrics.service.build;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * 判断是否抖动
 *
 */
public class ShakeDetector implements SensorEventListener {

    /**
     * Because every accepted interval is at least this value, the division in the rate formula
     * never divides by zero.
     */
    public static final int MIN_SAMPLE_INTERVAL_MS = 70;

    /**
     * 上次采样时间
     */
    public long lastSampleTime;

    /**
     * 抖动阈值
     */
    public int threshold = 1000;

    /**
     * 是否正在抖动
     */
    public boolean shaking;

    /**
     * 上次x轴的加速度值
     */
    public float lastX;

    /**
     * 上次y轴的加速度值
     */
    public float lastY;

    /**
     * 上次z轴的加速度值
     */
    public float lastZ;

    public ShakeListener listener;
    public Context context;

    public ShakeDetector(Context context) {
        this.context = context;
    }

    public boolean isShaking() {
        return shaking;
    }

    @Override
    public void onSensorChanged(SensorEvent e) {
        long now = System.currentTimeMillis();
        long interval = now - lastSampleTime;

        // The first event always passes, because lastSampleTime starts at 0. Its deltas are then
        // taken from zeroed axes.
        if (interval < MIN_SAMPLE_INTERVAL_MS) {
            return;
        }
        lastSampleTime = now;

        float x = e.values[0];
        float y = e.values[1];
        float z = e.values[2];

        float deltaX = x - lastX;
        float deltaY = y - lastY;
        float deltaZ = z - lastZ;

        lastX = x;
        lastY = y;
        lastZ = z;

        // A change of (3,4,0) has magnitude 5. Over 100 ms it gives 5/100*10000 = 500, below the
        // default 1000. A magnitude of 7 over 70 ms reaches exactly 1000 and counts as shaking.
        double sum = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / interval * 10000;
        // The flag is recomputed on every accepted sample, so a single calm sample clears it.
        shaking = false;
        if (sum >= threshold) {
            shaking = true;
        }
        // The field is read once, so the null check and the call use the same reference.
        ShakeListener listener = this.listener;
        if (listener != null) {
            listener.onShakeChanged(shaking);
        }
    }

    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Called on every accepted sample with the current state, not only when that state changes.
     */
    public interface ShakeListener {
        void onShakeChanged(boolean shaking);
    }
}
