/*
 * Groups three lists: plain strings, nation id and name pairs, and id and name pairs in
 * KsListBean. Each list starts empty, so one that is never filled iterates as empty instead of
 * throwing.
 */
package com.telvoto.baselibrary.model;

import java.util.ArrayList;
import java.util.List;

public class CommonBean {

    public List<String> jieq = new ArrayList<>();
    public List<MzListBean> mz_list = new ArrayList<>();
    public List<KsListBean> ks_list = new ArrayList<>();


    public static class MzListBean {
        /**
         * nation_id : 1
         * nation_name : 汉族
         */

        public String nation_id;
        public String nation_name;
    }

    public static class KsListBean {

        public String id;
        public String name;
    }
}
