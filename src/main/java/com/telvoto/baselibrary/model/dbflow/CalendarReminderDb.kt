/*
 * Defines a DBFlow table in DBFlowLibDatabase with one row per calendar reminder, linking an event
 * id to its reminder id and uri; BaseModel provides save and delete.
 */
package com.telvoto.baselibrary.model.dbflow

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

/**
 * 描述：日历事件提醒db
 */
@Table(database = DBFlowLibDatabase::class)
class CalendarReminderDb : BaseModel() {
    /**
     * Stays 0 until insert, when the database assigns the next autoincrement value.
     */
    @Column
    @PrimaryKey(autoincrement = true)
    @JvmField
    var id: Int = 0//唯一主键ID
    @Column
    @JvmField
    var aid: String = ""//事件id
    @Column
    @JvmField
    var calendar_id: String = ""//日历提醒事项id
    @Column
    @JvmField
    var uri: String = ""//事件uri
}
