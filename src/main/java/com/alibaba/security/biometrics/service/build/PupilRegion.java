/*
 * Holds a rectangle and an integer state for each eye, set and read through plain accessors.
 * Nothing checks the rectangles or limits the state values.
 */
package com.alibaba.security.biometrics.service.build;

import android.graphics.Rect;

/**
 * @description：瞳孔区域
 */
public class PupilRegion {

    public Rect leftRect;
    public Rect rightRect;
    /**
     * Both states start at 0 and the rectangles start null until their setters run.
     */
    public int leftState;
    public int rightState;

    public void setLeftRect(Rect leftRect) {
        this.leftRect = leftRect;
    }

    public Rect getLeftRect() {
        return leftRect;
    }

    public int getRightState() {
        return rightState;
    }

    public Rect getRightRect() {
        return rightRect;
    }

    public int getLeftState() {
        return leftState;
    }

    public void setRightRect(Rect rightRect) {
        this.rightRect = rightRect;
    }

    public void setLeftState(int leftState) {
        this.leftState = leftState;
    }

    public void setRightState(int rightState) {
        this.rightState = rightState;
    }


}
