/*
 * Holds eight string fields filled from one JSON object by convert: year, month and week, then
 * standard_kid, hospital_kid, hospital_kname, edu_id and title.
 */
package com.telvoto.baselibrary.model;

import org.json.JSONException;
import org.json.JSONObject;

public class LhlEntranceEduBean {
    public String year;
    public String month;
    public String week;
    public String standard_kid;
    public String hospital_kid;
    public String hospital_kname;
    public String edu_id;
    public String title;

    /**
     * Copies each key into the field of the same name and uses an empty string when the key is
     * absent, so every field is non-null on return. Any JSONException from getString is thrown to
     * the caller before a bean is returned, so no partly filled bean escapes, unlike Common_tools.
     */
    public static LhlEntranceEduBean convert(JSONObject jsonObject) throws JSONException {
        LhlEntranceEduBean lhlEntranceEduBean = new LhlEntranceEduBean();
        lhlEntranceEduBean.year = jsonObject.has("year") ? jsonObject.getString("year") : "";
        lhlEntranceEduBean.month = jsonObject.has("month") ? jsonObject.getString("month") : "";
        lhlEntranceEduBean.week = jsonObject.has("week") ? jsonObject.getString("week") : "";
        lhlEntranceEduBean.standard_kid = jsonObject.has("standard_kid") ? jsonObject.getString("standard_kid") : "";
        lhlEntranceEduBean.hospital_kid = jsonObject.has("hospital_kid") ? jsonObject.getString("hospital_kid") : "";
        lhlEntranceEduBean.hospital_kname = jsonObject.has("hospital_kname") ? jsonObject.getString("hospital_kname") : "";
        lhlEntranceEduBean.edu_id = jsonObject.has("edu_id") ? jsonObject.getString("edu_id") : "";
        lhlEntranceEduBean.title = jsonObject.has("title") ? jsonObject.getString("title") : "";
        return lhlEntranceEduBean;
    }
}
