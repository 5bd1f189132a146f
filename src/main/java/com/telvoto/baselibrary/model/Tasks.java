/*
 * Holds one task record as sixteen text fields, filled either through the setters or in one step
 * from a JSON object. The JSON constructor reads each key it finds as a string and stores an empty
 * string for each key that is absent, so a fully read object has no null fields. The no-argument
 * constructor leaves every field null until a setter runs. Every value, scores, times and rates
 * included, stays a string, so any parsing into numbers or dates is left to the caller.
 */
package com.telvoto.baselibrary.model;

import java.io.Serializable;

import org.json.JSONObject;

public class Tasks implements Serializable {

    private String teatype;
    private String duty_times;
    private String typename;
    private String complete_rate;
    private String tid;
    private String fid;
    private String name;
    private String add_time;
    private String end_time;
    private String place;
    private String type;
    private String sum_score;
    private String detail_id;
    private String is_grey;
    private String kid;
    private String id;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSum_score() {
        return sum_score;
    }

    public void setSum_score(String sum_score) {
        this.sum_score = sum_score;
    }

    public String getDetail_id() {
        return detail_id;
    }

    public void setDetail_id(String detail_id) {
        this.detail_id = detail_id;
    }

    public String getIs_grey() {
        return is_grey;
    }

    public void setIs_grey(String is_grey) {
        this.is_grey = is_grey;
    }

    public String getKid() {
        return kid;
    }

    public void setKid(String kid) {
        this.kid = kid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTeatype() {
        return teatype;
    }

    public void setTeatype(String teatype) {
        this.teatype = teatype;
    }

    public String getDuty_times() {
        return duty_times;
    }

    public void setDuty_times(String duty_times) {
        this.duty_times = duty_times;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    public String getComplete_rate() {
        return complete_rate;
    }

    public void setComplete_rate(String complete_rate) {
        this.complete_rate = complete_rate;
    }

    /**
     * Fields are read in the order written, with fid last. If any read throws, the catch only
     * prints the stack trace, so fields assigned before the failure keep their values and every
     * later one stays null. For example, a failure on name leaves teatype through tid set and name
     * through fid null. The object is still built, so callers cannot tell a partial read from a
     * full one.
     */
    public Tasks(JSONObject item) {
        try {
            teatype = item.has("teatype") ? item.getString("teatype") : "";
            duty_times = item.has("duty_times") ? item.getString("duty_times") : "";
            typename = item.has("typename") ? item.getString("typename") : "";
            complete_rate = item.has("complete_rate") ? item.getString("complete_rate") : "";
            tid = item.has("tid") ? item.getString("tid") : "";
            name = item.has("name") ? item.getString("name") : "";
            add_time = item.has("add_time") ? item.getString("add_time") : "";
            end_time = item.has("end_time") ? item.getString("end_time") : "";
            place = item.has("place") ? item.getString("place") : "";
            type = item.has("type") ? item.getString("type") : "";
            sum_score = item.has("sum_score") ? item.getString("sum_score") : "";
            detail_id = item.has("detail_id") ? item.getString("detail_id") : "";
            is_grey = item.has("is_grey") ? item.getString("is_grey") : "";
            kid = item.has("kid") ? item.getString("kid") : "";
            id = item.has("id") ? item.getString("id") : "";
            fid = item.has("fid") ? item.getString("fid") : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Leaves every field null, so callers using this form must set each field they read if they
     * rely on the non-null values that the JSON constructor gives for absent keys.
     */
    public Tasks() {
    }
}
