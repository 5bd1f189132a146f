/*
 * Builds DBFlow's registry in its constructor. It creates three database definitions, each named
 * and versioned from its database class's constants, and gives each one a model adapter per table.
 * The app database gets seven adapters, the exam database three and the library database two.
 */
package com.raizlabs.android.dbflow.config;

import com.telvoto.baselibrary.db.BaseAppDatabase;
import com.telvoto.baselibrary.model.dbflow.CalendarReminderDb_Table;
import com.telvoto.baselibrary.model.dbflow.DBFlowLibDatabase;
import com.telvoto.baselibrary.model.dbflow.DownloadVideoDb_Table;
import com.telvoto.baselibrary.model.dbflow.ExamDb;
import com.telvoto.baselibrary.model.dbflow.ExaminationProgressDb_Table;
import com.telvoto.baselibrary.model.dbflow.ExaminationScriptDb_Table;
import com.telvoto.baselibrary.model.dbflow.ExaminationScriptpaperDb_Table;
import com.telvoto.baselibrary.model.dbflow.GraduateExamDb_Table;
import com.telvoto.baselibrary.model.dbflow.HotsearchDb_Table;
import com.telvoto.baselibrary.model.dbflow.RecordVideoDb_Table;
import com.telvoto.baselibrary.model.dbflow.SearchArticleDb_Table;
import com.telvoto.baselibrary.model.dbflow.SearchUserDb_Table;
import com.telvoto.baselibrary.model.dbflow.UserDb_Table;
import com.telvoto.baselibrary.model.dbflow.VideoPlayPositionDb_Table;

/**
 * DBFlow 注解处理器生成的注册（手写，FlowManager.init 按此类名加载）：每个数据库及其表
 * 没有 @Table 的六个实体归 BaseAppDatabase
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {

    public GeneratedDatabaseHolder() {
        // Every adapter is constructed with the same definition it is then added to, and this
        // holder is passed along with it.
        DatabaseDefinition appDatabase = new DatabaseDefinition(BaseAppDatabase.NAME, BaseAppDatabase.VERSION);
        appDatabase.addModelAdapter(new UserDb_Table(appDatabase), this);
        appDatabase.addModelAdapter(new DownloadVideoDb_Table(appDatabase), this);
        appDatabase.addModelAdapter(new HotsearchDb_Table(appDatabase), this);
        appDatabase.addModelAdapter(new RecordVideoDb_Table(appDatabase), this);
        appDatabase.addModelAdapter(new SearchArticleDb_Table(appDatabase), this);
        appDatabase.addModelAdapter(new SearchUserDb_Table(appDatabase), this);
        appDatabase.addModelAdapter(new VideoPlayPositionDb_Table(appDatabase), this);

        // Name and version come from ExamDb, the same constants its @Database annotation uses.
        DatabaseDefinition examDb = new DatabaseDefinition(ExamDb.NAME, ExamDb.VERSION);
        examDb.addModelAdapter(new ExaminationScriptDb_Table(examDb), this);
        examDb.addModelAdapter(new ExaminationScriptpaperDb_Table(examDb), this);
        examDb.addModelAdapter(new GraduateExamDb_Table(examDb), this);

        // Uses the same constants as DBFlowLibDatabase's own annotation.
        DatabaseDefinition libDatabase = new DatabaseDefinition(DBFlowLibDatabase.NAME, DBFlowLibDatabase.VERSION);
        libDatabase.addModelAdapter(new CalendarReminderDb_Table(libDatabase), this);
        libDatabase.addModelAdapter(new ExaminationProgressDb_Table(libDatabase), this);
    }
}
