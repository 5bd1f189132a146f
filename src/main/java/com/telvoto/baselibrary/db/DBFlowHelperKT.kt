/*
 * Persists and reads back an answering position per examination id through DBFlow. The save
 * function inserts a row when no row matches the id and otherwise updates that row's current
 * value, so repeated saves for one id change the row rather than add rows. The read function
 * converts the matching row into an ExaminationProgress, using 0 and empty strings when no row is
 * found.
 */
package com.telvoto.baselibrary.db

import android.content.Context
import com.telvoto.baselibrary.model.ExaminationProgress
import com.telvoto.baselibrary.model.dbflow.ExaminationProgressDb
import com.telvoto.baselibrary.model.dbflow.ExaminationProgressDb_Table
import com.telvoto.baselibrary.utils.LogUtil
import com.raizlabs.android.dbflow.sql.language.SQLite

/**
 * 保存答题的题目进度
 */
public fun saveProgress_of_answering_questions(context: Context, eid: String, current: String) {

    // Any exception from the query or the write is only printed, so callers get no signal that
    // saving failed.
    try {

        val peb: ExaminationProgressDb? = SQLite.select().from(ExaminationProgressDb::class.java).where(ExaminationProgressDb_Table.eid.eq(eid)).querySingle()

        if (peb == null) {
            val pds = ExaminationProgressDb()
            pds.eid = eid
            pds.current = current
            LogUtil.e("保存状态", pds.save().toString())
        } else {
            peb.current = current
            LogUtil.e("修改状态", peb.update().toString())
        }

    } catch (e: Exception) {
        println(e.toString())
    }


}

/**
 *获取答题的题目进度
 */
public fun getProgress_of_answering_questions(context: Context, eid: String): ExaminationProgress {

    val peb: ExaminationProgressDb? = SQLite.select().from(ExaminationProgressDb::class.java).where(ExaminationProgressDb_Table.eid.eq(eid)).querySingle()
    //从数据库中取出并转换为ExaminationProgress
    return ExaminationProgress(
            id = if (peb != null) peb.id else 0,
            eid = if (peb != null && peb.eid != null) peb.eid else "",
            current = if (peb != null && peb.current != null) peb.current else ""
    )

}
