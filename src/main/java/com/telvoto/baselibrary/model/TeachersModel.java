/*
 * Holds one teacher entry as six text fields plus a selection flag, built either from a JSON
 * object or empty and then filled with setters. The JSON constructor maps each absent key to an
 * empty string and marks the entry selected, and after that the flag changes only through its
 * setter.
 */
package com.telvoto.baselibrary.model;

import java.io.Serializable;

import org.json.JSONObject;

public class TeachersModel implements Serializable {

    private String manage_id;
    private String keshiname;
    private String zil_status;
    private String zil;
    private String realname;//真实姓名
    private String username;
    /**
     * Starts false for objects from the no-argument constructor and true for those read from JSON.
     */
    private boolean Is_select;

    public String getManage_id() {
        return manage_id;
    }

    public void setManage_id(String manage_id) {
        this.manage_id = manage_id;
    }

    public String getKeshiname() {
        return keshiname;
    }

    public void setKeshiname(String keshiname) {
        this.keshiname = keshiname;
    }

    public String getZil_status() {
        return zil_status;
    }

    public void setZil_status(String zil_status) {
        this.zil_status = zil_status;
    }

    public String getZil() {
        return zil;
    }

    public void setZil(String zil) {
        this.zil = zil;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isIs_select() {
        return Is_select;
    }

    public void setIs_select(boolean is_select) {
        Is_select = is_select;
    }

    public TeachersModel(JSONObject item) {
        try {
            manage_id = item.has("manage_id") ? item.getString("manage_id") : "";
            keshiname = item.has("keshiname") ? item.getString("keshiname") : "";
            zil_status = item.has("zil_status") ? item.getString("zil_status") : "";
            zil = item.has("zil") ? item.getString("zil") : "";
            realname = item.has("realname") ? item.getString("realname") : "";
            username = item.has("username") ? item.getString("username") : "";
            // Set after all the string reads, so if any read throws, the flag stays false along
            // with the null fields that follow the failing key.
            Is_select = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public TeachersModel() {
    }
}
