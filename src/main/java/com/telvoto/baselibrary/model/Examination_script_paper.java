/*
 * Copies an ExaminationScriptpaperDb row into a model whose string fields default to empty
 * strings.
 */
package com.telvoto.baselibrary.model;

import com.telvoto.baselibrary.model.dbflow.ExaminationScriptpaperDb;

/**
 * 考试配置
 */
public class Examination_script_paper {

    public int id;
    public String eid = "";            //考试id
    public String config = "";         //选题配置 json
    public String datetiem_count = ""; //有效时长

    /**
     * 没有记录（db 为 null）时返回空配置
     */
    public static Examination_script_paper convert(ExaminationScriptpaperDb db) {
        Examination_script_paper paper = new Examination_script_paper();
        // With a row, every field is overwritten exactly as stored, so the empty defaults only
        // hold for the null case, where id also stays 0.
        if (db != null) {
            paper.id = db.id;
            paper.eid = db.eid;
            paper.config = db.config;
            paper.datetiem_count = db.datetiem_count;
        }
        return paper;
    }
}
