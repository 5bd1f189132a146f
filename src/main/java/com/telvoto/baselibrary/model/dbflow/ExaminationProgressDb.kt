/*
 * Defines a DBFlow table in DBFlowLibDatabase that records an exam paper's current progress, with
 * both values stored as strings.
 */
package com.telvoto.baselibrary.model.dbflow

import com.raizlabs.android.dbflow.annotation.Column
import com.raizlabs.android.dbflow.annotation.PrimaryKey
import com.raizlabs.android.dbflow.annotation.Table
import com.raizlabs.android.dbflow.structure.BaseModel

/**
 * 描述：试卷进度记录
 */
@Table(database = DBFlowLibDatabase::class)
class ExaminationProgressDb : BaseModel(){
    @Column
    @PrimaryKey(autoincrement = true)
    @JvmField var id: Int = 0//唯一主键ID
    /**
     * This column has no unique constraint, so several rows may share one eid.
     */
    @Column
    @JvmField
    var eid : String = ""//试卷下标
    @Column
    @JvmField
    var current : String = ""//试卷当前进度


}
