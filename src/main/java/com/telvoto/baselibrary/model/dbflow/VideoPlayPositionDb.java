package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class VideoPlayPositionDb extends BaseModel {

    public long videoID;

    public   String findkey;

    public long mCurrentPosition;




    public void insertPosition(long mCurrentPosition) {
        this.mCurrentPosition=mCurrentPosition;
    }

    public void insertVideoId(String findkey) {
        this.findkey=findkey;
    }
}
