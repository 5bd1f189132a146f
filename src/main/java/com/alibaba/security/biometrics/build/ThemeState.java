/*
 * Mutable holder for the theme's display state: finished flag, integer status, visibility,
 * progress and an optional Bundle.
 */
package com.alibaba.security.biometrics.build;

import android.os.Bundle;

public class ThemeState {

    public boolean finished = false;
    public int status = 0;
    public boolean visible;
    /**
     * Starts at -1 and keeps that value until setProgress is called.
     */
    public float progress = -1;
    public Bundle bundle;

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return this.status;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isVisible() {
        return visible;
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
