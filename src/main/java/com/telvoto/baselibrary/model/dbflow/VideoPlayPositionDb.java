/*
 * Holds a saved playback position for a video, identified by a video ID and a lookup key, as a
 * DBFlow model record.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class VideoPlayPositionDb extends BaseModel {

    public long videoID;

    public   String findkey;

    public long mCurrentPosition;




    /**
     * Changes only the field in memory; the database row changes only after a BaseModel save or
     * update call.
     */
    public void setCurrentPosition(long mCurrentPosition) {
        this.mCurrentPosition=mCurrentPosition;
    }

    public void setFindkey(String findkey) {
        this.findkey=findkey;
    }
}
