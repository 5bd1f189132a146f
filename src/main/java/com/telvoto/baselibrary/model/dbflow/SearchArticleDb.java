/*
 * Persisted row holding an id, a search count and an article name.
 */
package com.telvoto.baselibrary.model.dbflow;

import com.raizlabs.android.dbflow.structure.BaseModel;

public class SearchArticleDb extends BaseModel {
    public int id;

    public int search_num;

    public String articleName;
}
