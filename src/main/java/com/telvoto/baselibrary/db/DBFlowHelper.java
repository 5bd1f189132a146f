/*
 * Provides static DBFlow-backed persistence for local app state: video play positions and viewing
 * times, user names, download presence, calendar reminder ids, search counters for hot searches
 * and articles, chosen exam filter options, exam configuration with a duration, and answering
 * progress. Most writers follow one read-then-write pattern: querySingle on a lookup column, then
 * either insert a new model or update the matching row, so through these helpers each lookup value
 * keeps a single row. Readers turn table models into plain model objects and use a synchronous
 * Flowable to map lists. Every method stands alone, and state lives only in the database tables.
 */
package com.telvoto.baselibrary.db;

import android.content.Context;

import com.telvoto.baselibrary.model.CalendarReminder;
import com.telvoto.baselibrary.model.DbSearchArticle;
import com.telvoto.baselibrary.model.Examination_script;
import com.telvoto.baselibrary.model.Examination_script_paper;
import com.telvoto.baselibrary.model.Hot_search_grid;
import com.telvoto.baselibrary.model.dbflow.CalendarReminderDb;
import com.telvoto.baselibrary.model.dbflow.CalendarReminderDb_Table;
import com.telvoto.baselibrary.model.dbflow.DbplayPosition;
import com.telvoto.baselibrary.model.dbflow.DownloadVideoDb;
import com.telvoto.baselibrary.model.dbflow.DownloadVideoDb_Table;
import com.telvoto.baselibrary.model.dbflow.ExaminationProgressDb;
import com.telvoto.baselibrary.model.dbflow.ExaminationProgressDb_Table;
import com.telvoto.baselibrary.model.dbflow.ExaminationScriptDb;
import com.telvoto.baselibrary.model.dbflow.ExaminationScriptDb_Table;
import com.telvoto.baselibrary.model.dbflow.ExaminationScriptpaperDb;
import com.telvoto.baselibrary.model.dbflow.ExaminationScriptpaperDb_Table;
import com.telvoto.baselibrary.model.dbflow.HotsearchDb;
import com.telvoto.baselibrary.model.dbflow.HotsearchDb_Table;
import com.telvoto.baselibrary.model.dbflow.RecordVideoDb;
import com.telvoto.baselibrary.model.dbflow.RecordVideoDb_Table;
import com.telvoto.baselibrary.model.dbflow.SearchArticleDb;
import com.telvoto.baselibrary.model.dbflow.SearchArticleDb_Table;
import com.telvoto.baselibrary.model.dbflow.UserDb;
import com.telvoto.baselibrary.model.dbflow.UserDb_Table;
import com.telvoto.baselibrary.model.dbflow.VideoPlayPositionDb;
import com.telvoto.baselibrary.model.dbflow.VideoPlayPositionDb_Table;
import com.telvoto.baselibrary.utils.LogUtil;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * All members are static and the class holds no fields, so its methods can be called in any order
 * and need no setup here.
 */
public class DBFlowHelper {
    /**
     * 视频播放进度存取
     *
     * @param context
     * @param key
     * @param currentPosition
     */
    public static void saveVideoPlayPosition(Context context, String key, long currentPosition) {
        // querySingle yields null when no row has this key, and that null sends control to the
        // insert branch below.
        VideoPlayPositionDb positionDb = SQLite.select()
                .from(VideoPlayPositionDb.class)
                .where(VideoPlayPositionDb_Table.findkey.eq(key))
                .querySingle();

        if (positionDb == null) {
            VideoPlayPositionDb videoPlayPosition = new VideoPlayPositionDb();
            videoPlayPosition.setCurrentPosition(currentPosition);
            videoPlayPosition.setFindkey(key);
            // The first position saved for this key creates its row.
            videoPlayPosition.save();
        } else {
            positionDb.setCurrentPosition(currentPosition);
            // Re-setting the key keeps it equal to the lookup value, and update() then writes the
            // new position to the row that was found.
            positionDb.setFindkey(key);
            positionDb.update();
        }
    }

    /**
     * 查询播放进度
     *
     * @param context
     * @param key
     * @return
     */
    public static DbplayPosition queryVideoPlayPosition(Context context, String key) {
        VideoPlayPositionDb positionDb = SQLite.select()
                .from(VideoPlayPositionDb.class)
                .where(VideoPlayPositionDb_Table.findkey.eq(key))
                .querySingle();
        // Only the position is copied out. A missing key returns null, so callers must check for
        // null before reading the position.
        if (positionDb != null) {
            DbplayPosition playPosition = new DbplayPosition();
            playPosition.setPosition(positionDb.mCurrentPosition);
            return playPosition;
        }
        return null;
    }

    /**
     * 保存用户信息
     *
     * @param context
     * @param username
     */
    public static void saveUserInfo(Context context, String username) {
        // No lookup comes before this save, unlike the other writers in this class.
        UserDb userDb = new UserDb();
        userDb.setUsername(username);
        userDb.save();
    }

    /**
     * 查询
     *
     * @param context*/

    public static UserDb findUserInfo(Context context, String username) {
        UserDb userDb = SQLite.select()
                .from(UserDb.class)
                .where(UserDb_Table.username.eq(username))
                .querySingle();
        // A new UserDb that carries only the username is returned, not the queried row. Null means
        // no stored row has that name.
        if (userDb != null) {
            UserDb userDb1 = new UserDb();
            userDb1.setUsername(userDb.username);
            return userDb1;
        }
        return null;
    }

    /**
     * The delete has no where clause, so it removes every stored user row.
     */
    public static void deleteAllUserInfo(Context context) {
        //删除
        SQLite.delete(UserDb.class).execute();
    }

    /**
     * 本地保存历史浏览的视频
     *
     * @param context
     * @param videoId
     * @return
     */
    public static long findLocalRecordVideo(Context context, String videoId) {
        // Returns 0 both when no row exists and when the query throws, so a caller cannot tell an
        // unrecorded video from a failed read.
        try {
            RecordVideoDb recordVideoDb = SQLite.select()
                    .from(RecordVideoDb.class)
                    .where(RecordVideoDb_Table.videoId.eq(videoId))
                    .querySingle();
            if (recordVideoDb != null) {
                return recordVideoDb.viewingTime;
            }
        } catch (Exception e) {
            return 0;
        }
        return 0;
    }

    public static void updateLocalRecordVideo(Context context, String videoId, long viewingTime) {
        RecordVideoDb recordVideoDb = SQLite.select()
                .from(RecordVideoDb.class)
                .where(RecordVideoDb_Table.videoId.eq(videoId))
                .querySingle();
        // A new video is inserted with the given viewing time. Otherwise the stored time is
        // overwritten, not added to: the first call with 5000 stores 5000, and a later call with
        // 8000 leaves 8000.
        if (recordVideoDb == null) {
            RecordVideoDb db = new RecordVideoDb();
            db.videoId = videoId;
            db.viewingTime = viewingTime;
            db.save();
        } else {
            //更新
            SQLite.update(RecordVideoDb.class)
                    .set(RecordVideoDb_Table.videoId.eq(videoId), RecordVideoDb_Table.viewingTime.eq(viewingTime))
                    .where(RecordVideoDb_Table.videoId.eq(videoId))
                    .execute();
        }
    }

    /**
     * 查询下载表中是否存在
     *
     * @param context
     * @return
     */
    public static boolean findVideoExist(Context context, String videoId) {
        // Any exception from the query counts as not downloaded, so this method returns false
        // instead of throwing.
        try{
            DownloadVideoDb downloadVideoDb = SQLite.select()
                    .from(DownloadVideoDb.class)
                    .where(DownloadVideoDb_Table.videoId.eq(videoId))
                    .querySingle();
            // Only whether a row exists decides the result, and none of its columns are read.
            if (downloadVideoDb == null) {
                return false;
            } else {
                return true;
            }
        }catch (Exception e){
            return false;
        }
    }

    /**
     * 保存本地日历提醒aid对应的calendar_id
     *
     * @param context
     * @param aid
     * @param calendar_id
     * @param uri
     */
    public static void saveCalendarReminder(Context context, String aid, String calendar_id, String uri) {
        CalendarReminderDb reminderDb = SQLite.select()
                .from(CalendarReminderDb.class)
                .where(CalendarReminderDb_Table.aid.eq(aid))
                .querySingle();
        // An existing reminder for this aid has its calendar_id and uri overwritten in place. aid
        // is set to its own value, so the row keeps its key.
        if (reminderDb != null) {
            //修改
            SQLite.update(CalendarReminderDb.class)
                    .set(CalendarReminderDb_Table.aid.eq(aid),
                            CalendarReminderDb_Table.calendar_id.eq(calendar_id),
                            CalendarReminderDb_Table.uri.eq(uri))
                    .where(CalendarReminderDb_Table.aid.eq(aid))
                    .query();
        } else {
            //新加
            CalendarReminderDb calendarReminderDb = new CalendarReminderDb();
            // No row for this aid exists yet, so one is inserted with all three values.
            calendarReminderDb.aid = aid;
            calendarReminderDb.calendar_id = calendar_id;
            calendarReminderDb.uri = uri;
            calendarReminderDb.save();
        }
    }

    public static CalendarReminder findCalendarReminder(Context context, String aid) {
        CalendarReminderDb calendarReminderDb = SQLite.select()
                .from(CalendarReminderDb.class)
                .where(CalendarReminderDb_Table.aid.eq(aid))
                .querySingle();
        // The row's own id is passed along, so a stored reminder carries a real id.
        if (calendarReminderDb != null) {
            return new CalendarReminder(calendarReminderDb.id, calendarReminderDb.aid, calendarReminderDb.calendar_id, calendarReminderDb.uri);
        }
        // A missing aid yields a placeholder with id -1 and empty strings, not null. Callers
        // detect "no reminder" by comparing the id with -1.
        return new CalendarReminder(-1, "", "", "");
    }

    /**
     * 保存热门搜索
     *
     * @param context
     * @param hot_search_name
     */
    public static void saveHot_search_grid(Context context, String hot_search_name) {

        try {
            // The search term itself is the key, and a matching row means the term was searched
            // before.
            HotsearchDb db = SQLite.select()
                    .from(HotsearchDb.class)
                    .where(HotsearchDb_Table.Hot_search_name.eq(hot_search_name))
                    .querySingle();
            if (db != null) {


                // This read-increment-write changes only search_num: a stored count of 3 is
                // written back as 4.
                int Search_num = db.search_num;
                Search_num++;

                //修改
                SQLite.update(HotsearchDb.class)
                        .set(HotsearchDb_Table.search_num.eq(Search_num))
                        .where(HotsearchDb_Table.Hot_search_name.eq(hot_search_name))
                        .query();
            } else {


                //新加
                HotsearchDb hotsearchDb = new HotsearchDb();
                hotsearchDb.Hot_search_name = hot_search_name;
                // A term searched for the first time starts with a count of 1.
                hotsearchDb.search_num = 1;
                hotsearchDb.save();
            }

        } catch (Exception e) {
            // Failures are printed and then swallowed, so the caller gets no sign that the count
            // was not saved.
            System.out.println(e.getMessage());
        }


    }

    /**
     * 查询全部热门搜索
     *
     * @param context
     * @return
     */
    public static List<Hot_search_grid> findHot_search_grid_All(Context context) {
        List<Hot_search_grid> search_grids_list_last = new ArrayList<>();
        // Rows come back sorted by search_num in descending order, so the most-searched terms come
        // first.
        List<HotsearchDb> hotsearchDb_All = SQLite.select()
                .from(HotsearchDb.class)
                .orderBy(HotsearchDb_Table.search_num, false)//desc排序
                .queryList();
        if (hotsearchDb_All.size() > 0) {
            // With no scheduler given, this Flowable runs on the calling thread and completes
            // before the return. The list is therefore full and keeps the query order. An empty
            // result skips the pipeline and returns the empty list.
            Flowable
                    .fromIterable(hotsearchDb_All)
                    .map(hotsearchDb -> Hot_search_grid.convert(hotsearchDb))
                    .subscribe(data -> search_grids_list_last.add(data));
        }
        return search_grids_list_last;
    }

    public static void deleteHot_search_gridALL(Context context) {
        // A single row is fetched only to check that the table is not empty. The delete that
        // follows has no condition and removes all rows.
        HotsearchDb hotsearchDb = SQLite.select()
                .from(HotsearchDb.class)
                .querySingle();
        if (hotsearchDb != null) {
            SQLite.delete(HotsearchDb.class).execute();
        }
    }


    /**
     * 保存文章搜索
     *
     * @param context
     * @param articleName
     */
    public static void saveAtricle(Context context, String articleName) {
        try {
            // Uses the same counting scheme as the hot-search table, keyed on articleName.
            SearchArticleDb articleDb = SQLite.select()
                    .from(SearchArticleDb.class)
                    .where(SearchArticleDb_Table.articleName.eq(articleName))
                    .querySingle();
            if (articleDb != null) {
                // For a name that was saved before, the count goes up by one, for example from 1
                // to 2, and only search_num is written.
                int Search_num = articleDb.search_num;
                Search_num++;

                //修改
                SQLite.update(SearchArticleDb.class)
                        .set(SearchArticleDb_Table.search_num.eq(Search_num))
                        .where(SearchArticleDb_Table.articleName.eq(articleName))
                        .query();
            } else {
                //新加
                SearchArticleDb searchArticleDb = new SearchArticleDb();
                searchArticleDb.articleName = articleName;
                // The first save of a name stores a count of 1.
                searchArticleDb.search_num = 1;
                searchArticleDb.save();
            }

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

    }

    public static List<DbSearchArticle> findArticleAll(Context context) {
        List<DbSearchArticle> search_article_list = new ArrayList<>();
        // Sorted by search_num in descending order. The synchronous Flowable below keeps that
        // order while converting each row.
        List<SearchArticleDb> saList = SQLite.select()
                .from(SearchArticleDb.class)
                .orderBy(SearchArticleDb_Table.search_num, false)//desc排序
                .queryList();

        if (saList.size() > 0) {
            Flowable
                    .fromIterable(saList)
                    .map(searchArticleDb -> DbSearchArticle.convert(searchArticleDb))
                    .subscribe(data -> search_article_list.add(data));
        }
        return search_article_list;
    }

    public static void deleteArticle(Context context, String article_id) {
        // Deletes by numeric row id, not by name. A non-numeric or null article_id makes parseInt
        // throw NumberFormatException, which this method does not catch.
        int id = Integer.parseInt(article_id);
        SQLite.delete(SearchArticleDb.class)
                .where(SearchArticleDb_Table.id.eq(id))
                .query();
    }

    /**
     * 保存筛资料的筛选器
     *
     * @param context
     * @param eid
     * @param option_id
     * @param option_name
     */
    public static void saveExamination_script(Context context, String eid, String option_id, String option_name) {
        try {
            // The pair of eid and option_id identifies one saved option, so one eid can hold
            // several options with different option_id values.
            ExaminationScriptDb scriptDb = SQLite.select()
                    .from(ExaminationScriptDb.class)
                    .where(ExaminationScriptDb_Table.eid.eq(eid), ExaminationScriptDb_Table.option_id.eq(option_id))
                    .querySingle();
            // For an existing pair only option_name is rewritten, and both key columns stay as
            // they are.
            if (scriptDb != null) {


                //修改
                SQLite.update(ExaminationScriptDb.class)
                        .set(ExaminationScriptDb_Table.option_name.eq(option_name))
                        .where(ExaminationScriptDb_Table.eid.eq(eid), ExaminationScriptDb_Table.option_id.eq(option_id))
                        .query();
            } else {
                //新加
                ExaminationScriptDb searchArticleDb = new ExaminationScriptDb();
                searchArticleDb.eid = eid;
                searchArticleDb.option_id = option_id;
                searchArticleDb.option_name = option_name;
                searchArticleDb.save();
            }

        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

    }

    /**
     * 根据eid查询选择了哪些选项
     *
     * @param context
     * @param eid
     * @return
     */
    public static List<Examination_script> findExamination_script_All(Context context, String eid) {
        // Collects every option saved under one eid. No orderBy is given, so the list follows the
        // query's own row order.
        List<ExaminationScriptDb> examination_script_list = SQLite.select()
                .from(ExaminationScriptDb.class)
                .where(ExaminationScriptDb_Table.eid.eq(eid))
                .queryList();

        List<Examination_script> examination_script_split = new ArrayList<>();

        if (examination_script_list.size() > 0) {
            Flowable
                    .fromIterable(examination_script_list)
                    .map(examinationScriptDb -> Examination_script.convert(examinationScriptDb))
                    .subscribe(data -> examination_script_split.add(data));
        }
        return examination_script_split;
    }

    /**
     * 查询全部已保存的选项
     *
     * @param context
     * @return
     */
    public static List<Examination_script> findExamination_script_All(Context context) {
        // Uses the same conversion as the eid overload but across every eid, with no filter.
        List<ExaminationScriptDb> examination_script_list = SQLite.select()
                .from(ExaminationScriptDb.class)
                .queryList();

        List<Examination_script> examination_script_split = new ArrayList<>();

        if (examination_script_list.size() > 0) {
            Flowable
                    .fromIterable(examination_script_list)
                    .map(examinationScriptDb -> Examination_script.convert(examinationScriptDb))
                    .subscribe(data -> examination_script_split.add(data));
        }

        return examination_script_split;
    }

    /**
     * 通过eid和option_id删除对应的选项记录
     *
     * @param context
     * @param eid
     * @param option_id
     */
    public static void deleteExamination_scriptALL(Context context, String eid, String option_id) {
        // Removes at most one row, the single match querySingle returns for the pair. A pair with
        // no match deletes nothing.
        ExaminationScriptDb db = SQLite.select()
                .from(ExaminationScriptDb.class)
                .where(ExaminationScriptDb_Table.eid.eq(eid), ExaminationScriptDb_Table.option_id.eq(option_id))
                .querySingle();
        if (db != null) {
            db.delete();
        }
    }

    /**
     * 保存考试配置，已存在时累加时长
     *
     * @param context
     * @param eid      考试id， 统会场试，小程序试
     * @param config   配置id，存储
     * @param duration 有效时长，获取设置
     */
    public static void saveExamination_script_paper(Context context, String eid, String config, long duration) {
        try {
            ExaminationScriptpaperDb examinationScriptpaperDb = SQLite.select()
                    .from(ExaminationScriptpaperDb.class)
                    .where(ExaminationScriptpaperDb_Table.eid.eq(eid))
                    .querySingle();
            // When a row exists, the stored duration string is parsed and the new duration is
            // added, and config is replaced. For example, a stored "120" plus a duration of 30
            // saves "150". If the stored text is not a valid int, parseInt throws, the catch below
            // handles it, and neither column changes.
            if (examinationScriptpaperDb != null) {
                //修改
                int timer_count = Integer.parseInt(examinationScriptpaperDb.datetiem_count);
                // An int plus a long widens to a long, so the sum is not limited to int range
                // before it is turned back into text.
                long data_count = timer_count + duration;
                SQLite.update(ExaminationScriptpaperDb.class)
                        .set(ExaminationScriptpaperDb_Table.config.eq(config), ExaminationScriptpaperDb_Table.datetiem_count.eq(String.valueOf(data_count)))
                        .where(ExaminationScriptpaperDb_Table.eid.eq(eid))
                        .execute();
            } else {
                //新加
                ExaminationScriptpaperDb examinationScriptpaperDb1 = new ExaminationScriptpaperDb();
                examinationScriptpaperDb1.eid = eid;
                examinationScriptpaperDb1.config = config;
                // Durations are kept as strings, and the first save stores the given duration
                // unchanged.
                examinationScriptpaperDb1.datetiem_count = String.valueOf(duration);
                examinationScriptpaperDb1.save();
            }

        } catch (Exception e) {
            // Errors, including a failed parse of the stored count, are only printed, and the
            // caller is not told.
            System.out.println(e.toString());
        }
    }

    /**
     * 保存考试配置，已存在时覆盖时长
     *
     * @param context
     * @param eid      考试id， 统会场试，小程序试
     * @param config   配置id，存储
     * @param duration 有效时长，获取设置
     */
    public static void saveExamination_script_paper2(Context context, String eid, String config, long duration) {
        try {
            ExaminationScriptpaperDb examinationScriptpaperDb = SQLite.select()
                    .from(ExaminationScriptpaperDb.class)
                    .where(ExaminationScriptpaperDb_Table.eid.eq(eid))
                    .querySingle();
            // Unlike saveExamination_script_paper, the new duration replaces the stored one: a
            // stored "120" with a duration of 30 saves "30".
            if (examinationScriptpaperDb != null) {
                //修改
                SQLite.update(ExaminationScriptpaperDb.class)
                        .set(ExaminationScriptpaperDb_Table.config.eq(config), ExaminationScriptpaperDb_Table.datetiem_count.eq(String.valueOf(duration)))
                        .where(ExaminationScriptpaperDb_Table.eid.eq(eid))
                        .execute();
            } else {
                //新加
                ExaminationScriptpaperDb examinationScriptpaperDb1 = new ExaminationScriptpaperDb();
                examinationScriptpaperDb1.eid = eid;
                examinationScriptpaperDb1.config = config;
                examinationScriptpaperDb1.datetiem_count = String.valueOf(duration);
                examinationScriptpaperDb1.save();
            }

        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }


    /**
     * 查询考试配置
     *
     * @param context
     * @param eid
     * @return
     */
    public static Examination_script_paper findExamination_script_paper(Context context, String eid) {
        ExaminationScriptpaperDb examinationScriptpaperDbs = SQLite.select()
                .from(ExaminationScriptpaperDb.class)
                .where(ExaminationScriptpaperDb_Table.eid.eq(eid))
                .querySingle();

        // The queried row goes to convert as it is, so convert receives null when no row matches
        // this eid.
        return Examination_script_paper.convert(examinationScriptpaperDbs);
    }

    /**
     * 考试进度
     *
     * @param context
     * @param eid
     * @param examination_id 最新存在的id进度
     */
    public static void saveProgress_of_answering_questions(Context context, String eid, String examination_id) {
        try {
            // Keeps one progress row per eid, with the latest question id held in current.
            ExaminationProgressDb progressDb = SQLite.select()
                    .from(ExaminationProgressDb.class)
                    .where(ExaminationProgressDb_Table.eid.eq(eid))
                    .querySingle();
            if (progressDb == null) {
                ExaminationProgressDb progressDb1 = new ExaminationProgressDb();
                progressDb1.eid = eid;
                progressDb1.current = examination_id;
                // The boolean results of save() and update() are only logged and never returned,
                // so the caller cannot see a failure.
                boolean save = progressDb1.save();
                LogUtil.e("保存状态", Boolean.valueOf(save).toString());
            } else {
                progressDb.current = examination_id;
                boolean update = progressDb.update();
                LogUtil.e("修改状态", Boolean.valueOf(update).toString());
            }

        } catch (Exception e) {
            System.out.println(e.toString());
        }
    }

    /**
     * 考试进度
     *
     * @param context
     * @param eid
     * @return
     */
    public static ExaminationProgressDb getProgress_of_answering_questions(Context context, String eid) {
        ExaminationProgressDb progressDb = SQLite.select()
                .from(ExaminationProgressDb.class)
                .where(ExaminationProgressDb_Table.eid.eq(eid))
                .querySingle();
        // A missing eid yields a freshly constructed ExaminationProgressDb instead of null, and it
        // is not saved. Callers detect "no progress" by inspecting its fields rather than by a
        // null check.
        if (progressDb != null) {
            return progressDb;
        }
        return new ExaminationProgressDb();
    }


}
