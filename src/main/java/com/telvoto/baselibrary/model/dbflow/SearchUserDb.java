/*
 * Row model holding the id, User_search_name and search_num columns of SearchUserDb.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class SearchUserDb extends BaseModel {
    public long id;

    public String User_search_name;

    public int search_num;
}
