/*
 * Copies a HotsearchDb row's id, term and count into a display model.
 */
package com.telvoto.baselibrary.model;

import com.telvoto.baselibrary.model.dbflow.HotsearchDb;

/**
 * 热门搜索
 */
public class Hot_search_grid {

    public int id;
    public String Hot_search_name; //搜索词
    public int search_num;         //搜索次数

    /**
     * A null row throws NullPointerException on the first field read.
     */
    public static Hot_search_grid convert(HotsearchDb db) {
        Hot_search_grid grid = new Hot_search_grid();
        grid.id = db.id;
        grid.Hot_search_name = db.Hot_search_name;
        grid.search_num = db.search_num;
        return grid;
    }
}
