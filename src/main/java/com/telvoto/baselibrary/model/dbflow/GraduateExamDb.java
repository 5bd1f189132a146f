package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * 毕业考试错题数据库
 * */
@Table(database = ExamDb.class)
public class GraduateExamDb extends BaseModel {
    //ID
    @PrimaryKey(autoincrement = true)
    @Column
    public int id;
    //题目序号
    @Column
    public int position;
    //题目内容（题目+答案）
    @Column
    public String content;
    //错误原因
    @Column
    public String reason;
}
