/*
 * Copies an ExaminationScriptDb row into a plain model, field by field, with no conversion.
 */
package com.telvoto.baselibrary.model;

import com.telvoto.baselibrary.model.dbflow.ExaminationScriptDb;

/**
 * 筛资料的已选选项
 */
public class Examination_script {

    public int id;
    public String eid;         //考试id
    public String option_id;   //选项id
    public String option_name; //选项名

    /**
     * Unlike Examination_script_paper.convert, this does not handle a null row; it throws.
     */
    public static Examination_script convert(ExaminationScriptDb db) {
        Examination_script script = new Examination_script();
        script.id = db.id;
        script.eid = db.eid;
        script.option_id = db.option_id;
        script.option_name = db.option_name;
        return script;
    }
}
