/*
 * Persisted row holding an id, a search name and a search count.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class HotsearchDb extends BaseModel {
    public int id;

    public String Hot_search_name;

    public int search_num;
}
