/*
 * Robolectric tests for the DBFlowHelper save, find and delete helpers, run against the database
 * in the test application context. Most tests save rows through the helper, read them back, and
 * check that saving again under the same key updates the existing row instead of adding one. The
 * hot-search and article tests instead check that repeated saves raise a hit count. The last test
 * checks the value each finder returns when no row matches.
 */
package com.telvoto.baselibrary.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.telvoto.baselibrary.model.CalendarReminder;
import com.telvoto.baselibrary.model.DbSearchArticle;
import com.telvoto.baselibrary.model.ExaminationProgress;
import com.telvoto.baselibrary.model.Examination_script;
import com.telvoto.baselibrary.model.Examination_script_paper;
import com.telvoto.baselibrary.model.Hot_search_grid;
import com.telvoto.baselibrary.model.dbflow.DownloadVideoDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DBFlowHelperTest {
    /**
     * The Robolectric application, passed as the context to every helper call.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void videoPlayPositionIsSavedThenUpdated() {
        // Saving v2 first shows that updating v1 touches only v1's row: v1 goes from 1500 to 3200
        // while v2 stays at 10.
        DBFlowHelper.saveVideoPlayPosition(context, "v2", 10);
        DBFlowHelper.saveVideoPlayPosition(context, "v1", 1500);
        DBFlowHelper.saveVideoPlayPosition(context, "v1", 3200);
        assertEquals(3200, DBFlowHelper.queryVideoPlayPosition(context, "v1").getPosition());
        assertEquals(10, DBFlowHelper.queryVideoPlayPosition(context, "v2").getPosition());
    }

    @Test
    public void userInfoIsSavedFoundAndDeleted() {
        DBFlowHelper.saveUserInfo(context, "doctor");
        assertEquals("doctor", DBFlowHelper.findUserInfo(context, "doctor").username);
        // A username that was never saved gives null rather than an empty record.
        assertNull(DBFlowHelper.findUserInfo(context, "nurse"));
        // After deleteAllUserInfo the username saved above is gone, so the same lookup now gives
        // null.
        DBFlowHelper.deleteAllUserInfo(context);
        assertNull(DBFlowHelper.findUserInfo(context, "doctor"));
    }

    @Test
    public void watchedVideoRecordIsInsertedThenUpdated() {
        // The first call for an id inserts a row and later calls overwrite the seconds: v9 goes
        // from 120 to 480 while v8 keeps 60.
        DBFlowHelper.updateLocalRecordVideo(context, "v8", 60);
        DBFlowHelper.updateLocalRecordVideo(context, "v9", 120);
        DBFlowHelper.updateLocalRecordVideo(context, "v9", 480);
        assertEquals(480, DBFlowHelper.findLocalRecordVideo(context, "v9"));
        assertEquals(60, DBFlowHelper.findLocalRecordVideo(context, "v8"));
    }

    @Test
    public void videoCountsAsDownloadedOnceItsRowExists() {
        // The row is written with the model's own save() rather than a helper, so findVideoExist
        // is shown to depend only on a row with a matching videoId.
        DownloadVideoDb download = new DownloadVideoDb();
        download.videoId = "v5";
        assertTrue(download.save());
        assertTrue(DBFlowHelper.findVideoExist(context, "v5"));
        assertFalse(DBFlowHelper.findVideoExist(context, "v6"));
    }

    @Test
    public void calendarReminderIsSavedThenUpdatedByAid() {
        DBFlowHelper.saveCalendarReminder(context, "a1", "c1", "content://events/1");
        // The second save for aid a1 replaces both calendar id and uri; the expected id of 1 shows
        // the first row was updated in place rather than a second row added.
        DBFlowHelper.saveCalendarReminder(context, "a1", "c2", "content://events/2");
        assertEquals(new CalendarReminder(1, "a1", "c2", "content://events/2"),
                DBFlowHelper.findCalendarReminder(context, "a1"));
    }

    @Test
    public void hotSearchesCountHitsAndListMostSearchedFirst() {
        // Each save of an existing name adds one to search_num instead of adding a row, so 心电图
        // reaches 2 and 肺炎 stays at 1. The list is ordered by count, highest first.
        DBFlowHelper.saveHot_search_grid(context, "肺炎");
        DBFlowHelper.saveHot_search_grid(context, "心电图");
        DBFlowHelper.saveHot_search_grid(context, "心电图");
        List<Hot_search_grid> list = DBFlowHelper.findHot_search_grid_All(context);
        assertEquals(2, list.size());
        assertEquals("心电图", list.get(0).Hot_search_name);
        assertEquals(2, list.get(0).search_num);
        assertEquals(1, list.get(1).search_num);

        // deleteHot_search_gridALL clears every row, so the list comes back empty, not null.
        DBFlowHelper.deleteHot_search_gridALL(context);
        assertTrue(DBFlowHelper.findHot_search_grid_All(context).isEmpty());
    }

    @Test
    public void articleSearchesAreListedAndDeletedById() {
        // Articles are counted like hot searches. deleteArticle takes the row id read from the
        // list, so deleting the top entry (糖尿病) leaves only 高血压.
        DBFlowHelper.saveAtricle(context, "高血压");
        DBFlowHelper.saveAtricle(context, "糖尿病");
        DBFlowHelper.saveAtricle(context, "糖尿病");
        List<DbSearchArticle> list = DBFlowHelper.findArticleAll(context);
        assertEquals("糖尿病", list.get(0).articleName);
        assertEquals(2, list.get(0).search_num);

        DBFlowHelper.deleteArticle(context, list.get(0).id);
        list = DBFlowHelper.findArticleAll(context);
        assertEquals(1, list.size());
        assertEquals("高血压", list.get(0).articleName);
    }

    @Test
    public void examOptionFiltersAreKeptPerExam() {
        // Rows are keyed by exam id and option id: the second e1/o1 save replaces 内科 with 外科. That
        // leaves e1 with two rows, and the overload without an exam id counts all three rows
        // across both exams.
        DBFlowHelper.saveExamination_script(context, "e1", "o1", "内科");
        DBFlowHelper.saveExamination_script(context, "e1", "o1", "外科");
        DBFlowHelper.saveExamination_script(context, "e1", "o2", "儿科");
        DBFlowHelper.saveExamination_script(context, "e2", "o1", "妇科");
        List<Examination_script> e1 = DBFlowHelper.findExamination_script_All(context, "e1");
        assertEquals(2, e1.size());
        assertEquals("外科", e1.get(0).option_name);
        assertEquals(3, DBFlowHelper.findExamination_script_All(context).size());

        // Deleting by e1 and o1 removes only that pair, leaving e1's o2 row.
        DBFlowHelper.deleteExamination_scriptALL(context, "e1", "o1");
        e1 = DBFlowHelper.findExamination_script_All(context, "e1");
        assertEquals(1, e1.size());
        assertEquals("o2", e1.get(0).option_id);
    }

    @Test
    public void examConfigAddsToTheDurationOrOverwritesIt() {
        // This save overwrites config but adds the duration to the stored one, 60 + 30 = 90, kept
        // as the string "90". saveExamination_script_paper2 replaces the duration outright, so it
        // becomes 45.
        DBFlowHelper.saveExamination_script_paper(context, "e1", "{\"n\":10}", 60);
        DBFlowHelper.saveExamination_script_paper(context, "e1", "{\"n\":20}", 30);
        Examination_script_paper paper = DBFlowHelper.findExamination_script_paper(context, "e1");
        assertEquals("{\"n\":20}", paper.config);
        assertEquals("90", paper.datetiem_count);

        DBFlowHelper.saveExamination_script_paper2(context, "e1", "{\"n\":30}", 45);
        assertEquals("45", DBFlowHelper.findExamination_script_paper(context, "e1").datetiem_count);
    }

    @Test
    public void answeringProgressIsSavedThenUpdated() {
        // Progress is keyed by exam id, and the second save overwrites current from "3" to "7".
        DBFlowHelper.saveProgress_of_answering_questions(context, "e1", "3");
        DBFlowHelper.saveProgress_of_answering_questions(context, "e1", "7");
        assertEquals("7", DBFlowHelper.getProgress_of_answering_questions(context, "e1").current);
    }

    @Test
    public void answeringProgressIsSavedThenUpdatedInKotlin() {
        // The Kotlin top-level functions are reached through DBFlowHelperKTKt. They return an
        // ExaminationProgress compared by value, and its id of 1 shows a single row was updated.
        DBFlowHelperKTKt.saveProgress_of_answering_questions(context, "e2", "4");
        DBFlowHelperKTKt.saveProgress_of_answering_questions(context, "e2", "9");
        assertEquals(new ExaminationProgress(1, "e2", "9"),
                DBFlowHelperKTKt.getProgress_of_answering_questions(context, "e2"));
    }

    @Test
    public void absentRowsGiveTheDefaults() {
        // Absent rows give these defaults: null for a play position, 0 seconds watched, a reminder
        // with id -1, and a paper and progress with empty strings. The Kotlin finder gives a
        // default-constructed ExaminationProgress.
        assertNull(DBFlowHelper.queryVideoPlayPosition(context, "v0"));
        assertEquals(0, DBFlowHelper.findLocalRecordVideo(context, "v0"));
        assertEquals(-1, DBFlowHelper.findCalendarReminder(context, "a0").getId());
        assertEquals("", DBFlowHelper.findExamination_script_paper(context, "e0").datetiem_count);
        assertEquals("", DBFlowHelper.getProgress_of_answering_questions(context, "e0").current);
        assertEquals(new ExaminationProgress(), DBFlowHelperKTKt.getProgress_of_answering_questions(context, "e0"));
    }
}
