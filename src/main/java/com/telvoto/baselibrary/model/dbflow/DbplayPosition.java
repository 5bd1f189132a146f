/*
 * Holds a single playback position as a long, starting at zero until set.
 */
package com.telvoto.baselibrary.model.dbflow;

public class DbplayPosition {
    private long position = 0;

    public long getPosition() {
        return position;
    }

    public void setPosition(long position) {
        this.position = position;
    }
}
