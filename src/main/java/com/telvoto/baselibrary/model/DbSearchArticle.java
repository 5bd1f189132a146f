/*
 * Copies a SearchArticleDb row into a display model, turning the row id into a String.
 */
package com.telvoto.baselibrary.model;

import com.telvoto.baselibrary.model.dbflow.SearchArticleDb;

/**
 * 文章搜索记录
 */
public class DbSearchArticle {

    public String id;          //记录id，删除时传回
    public String articleName; //搜索词
    public int search_num;     //搜索次数

    /**
     * db is dereferenced at once, so a null row throws NullPointerException.
     */
    public static DbSearchArticle convert(SearchArticleDb db) {
        DbSearchArticle article = new DbSearchArticle();
        article.id = String.valueOf(db.id);
        article.articleName = db.articleName;
        article.search_num = db.search_num;
        return article;
    }
}
