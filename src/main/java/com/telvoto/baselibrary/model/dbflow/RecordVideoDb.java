/*
 * Persisted row pairing a video id with a long viewing time.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class RecordVideoDb extends BaseModel {
    public int id;

    public long viewingTime;

    public String videoId;
}
