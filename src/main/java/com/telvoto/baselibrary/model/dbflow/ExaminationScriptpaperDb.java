/*
 * Model for one row of an ExamDb table, holding an exam id, a JSON selection config and a time
 * string; SQLite assigns id on insert.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = ExamDb.class)
public class ExaminationScriptpaperDb extends BaseModel {

    @PrimaryKey(autoincrement = true)
    @Column
    public int id;

    @Column
    public String eid;
    @Column
    public String config; //选题配置 json
    @Column
    public String datetiem_count; //时间
}
