/*
 * Declares a DBFlow database whose name and version constants feed both this annotation and
 * GeneratedDatabaseHolder's definition.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.annotation.Database;

/**
 * 日历提醒、试卷进度数据库
 */
@Database(name = DBFlowLibDatabase.NAME, version = DBFlowLibDatabase.VERSION)
public class DBFlowLibDatabase {
    public static final String NAME = "DBFlowLibDatabase";
    public static final int VERSION = 1;
}
