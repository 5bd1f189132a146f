/*
 * Holds one student record as private strings, with a getter and setter for each field. There is
 * no validation, conversion or default, so any field never set stays null. Values such as year,
 * month, week, score and the two flags keep whatever text was assigned, and callers compare or
 * parse them themselves.
 */
package com.telvoto.baselibrary.model;

public class BaseDailyStudent {
    private String gp_uid;
    private String username;
    private String realname;
    private String standard_kid;
    private String leave_ks_id;
    /**
     * Year, month and week are kept as separate strings; combining them into a date or a period is
     * left to callers.
     */
    private String year;
    private String month;
    private String week;
    private String basename;
    private String standard_kname;
    /**
     * Score is text, so sorting or adding scores needs a numeric parse that copes with null or
     * empty values.
     */
    private String score;
    /**
     * disabled and is_allow_enter are strings, not booleans; which text means true is decided
     * outside this class.
     */
    private String disabled;
    private String is_allow_enter;

    public String getGp_uid() {
        return gp_uid;
    }

    public void setGp_uid(String gp_uid) {
        this.gp_uid = gp_uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getStandard_kid() {
        return standard_kid;
    }

    public void setStandard_kid(String standard_kid) {
        this.standard_kid = standard_kid;
    }

    public String getLeave_ks_id() {
        return leave_ks_id;
    }

    public void setLeave_ks_id(String leave_ks_id) {
        this.leave_ks_id = leave_ks_id;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getBasename() {
        return basename;
    }

    public void setBasename(String basename) {
        this.basename = basename;
    }

    public String getStandard_kname() {
        return standard_kname;
    }

    public void setStandard_kname(String standard_kname) {
        this.standard_kname = standard_kname;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getDisabled() {
        return disabled;
    }

    public void setDisabled(String disabled) {
        this.disabled = disabled;
    }

    public String getIs_allow_enter() {
        return is_allow_enter;
    }

    public void setIs_allow_enter(String is_allow_enter) {
        this.is_allow_enter = is_allow_enter;
    }
}
