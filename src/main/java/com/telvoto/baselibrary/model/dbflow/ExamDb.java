/*
 * DBFlow database declaration whose constants GeneratedDatabaseHolder also reads for its
 * definition.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * 考试数据库
 */
@Database(name = ExamDb.NAME, version = ExamDb.VERSION)
public class ExamDb {
    public static final String NAME = "ExamDb";
    public static final int VERSION = 1;
}
