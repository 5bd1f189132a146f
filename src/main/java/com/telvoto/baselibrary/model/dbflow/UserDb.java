/*
 * A DBFlow row of the user table in BaseAppDatabase with an auto-incremented id and a username;
 * saving and loading come from BaseModel, and setUsername only changes the field in memory.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.telvoto.baselibrary.db.BaseAppDatabase;

/**
 * 用户信息
 */
@Table(name = "user", database = BaseAppDatabase.class)
public class UserDb extends BaseModel {

    @PrimaryKey(autoincrement = true)
    @Column
    public long id;

    @Column
    public String username;

    public void setUsername(String username) {
        this.username = username;
    }
}
