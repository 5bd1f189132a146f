/*
 * Expandable models a two-level selectable tree built from JSON. The one-argument constructor
 * builds a head node from an object, reading id, name, act_name and single_choice. It then adds
 * one child to subclass for each entry of "dataList", built with the two-argument constructor,
 * which reads only id and name. Selection state is never set by parsing and is kept only through
 * the setters. Both constructors start subclass and select_expandables as empty lists, so these
 * are non-null unless a setter replaces them.
 */
package com.telvoto.baselibrary.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Model类，用于存储信息
 */

public class Expandable {
    private String id;
    private String name;
    private String act_name;
    private List<Expandable>  subclass;
    private boolean preliminary_selection ;//预选字段
    private Expandable select_expandable;//选中字段
    private boolean single_choice = true; // true:单选
    private boolean is_select;//false：不能选择  true：可以选择
    private boolean is_head;//是否展示head
    private List<Expandable> select_expandables;

    public boolean isSingle_choice() {
        return single_choice;
    }

    public void setSingle_choice(boolean single_choice) {
        this.single_choice = single_choice;
    }

    public List<Expandable> getSelect_expandables() {
        return select_expandables;
    }

    public void setSelect_expandables(List<Expandable> select_expandables) {
        this.select_expandables = select_expandables;
    }

    public Expandable() {
        subclass = new ArrayList<>();
        select_expandables = new ArrayList<>();
    }
    public String getAct_name() {
        return act_name;
    }

    public void setAct_name(String act_name) {
        this.act_name = act_name;
    }

    public boolean isPreliminary_selection() {
        return preliminary_selection;
    }
    public void setPreliminary_selection(boolean preliminary_selection) {
        this.preliminary_selection = preliminary_selection;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public boolean isIs_head() {
        return is_head;
    }

    public void setIs_head(boolean is_head) {
        this.is_head = is_head;
    }

    public Expandable(JSONObject jsonObject) {
        subclass = new ArrayList<>();
        select_expandables = new ArrayList<>();
        try {
            this.id = jsonObject.has("id")?jsonObject.getString("id"):"";
            this.name = jsonObject.has("name")?jsonObject.getString("name"):"";
            this.act_name = jsonObject.has("act_name")?jsonObject.getString("act_name"):"";
            // Only the string "1" turns single choice off. For example, "1" gives false, while "0"
            // or a missing key gives true.
            this.single_choice = jsonObject.has("single_choice")?!jsonObject.getString("single_choice").equals("1"):true;
            this.is_head = true;
            // A missing "dataList" becomes an empty array, so the head keeps an empty subclass.
            JSONArray dataList = jsonObject.has("dataList")?jsonObject.getJSONArray("dataList"):new JSONArray();
            for (int i = 0; i < dataList.length(); i++) {
                // Children are built with the non-recursive overload, so any nested "dataList" is
                // ignored and the tree stops at two levels.
                Expandable expandable = new Expandable(dataList.getJSONObject(i),"");
                this.subclass.add(expandable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * childMarker is never read. Passing it only picks this overload for child nodes.
     */
    public Expandable(JSONObject jsonObject,String childMarker) {
        subclass = new ArrayList<>();
        select_expandables = new ArrayList<>();
        try {
            this.id = jsonObject.has("id")?jsonObject.getString("id"):"";
            this.name = jsonObject.has("name")?jsonObject.getString("name"):"";
            this.is_head = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Expandable> getSubclass() {
        return subclass;
    }

    public void setSubclass(List<Expandable> subclass) {
        this.subclass = subclass;
    }

    public Expandable getSelect_expandable() {
        return select_expandable;
    }

    public void setSelect_expandable(Expandable select_expandable) {
        this.select_expandable = select_expandable;
    }

}
