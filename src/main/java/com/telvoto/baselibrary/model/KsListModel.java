/*
 * Holds a standard_kid and name pair built from JSON.
 */
package com.telvoto.baselibrary.model;

import org.json.JSONException;
import org.json.JSONObject;

public class KsListModel {

    public String standard_kid; //	科室ID	(ps:查询出来的科室列表中id)	string
    public String name;     //科室名称	string

    /**
     * Missing keys become empty strings, never null; a JSONException from getString reaches the
     * caller.
     */
    public static KsListModel convert(JSONObject jsonObject) throws JSONException {
        KsListModel ksListModel = new KsListModel();
        ksListModel.standard_kid = jsonObject.has("standard_kid") ? jsonObject.getString("standard_kid") : "";
        ksListModel.name = jsonObject.has("name") ? jsonObject.getString("name") : "";
        return ksListModel;
    }
}
