/*
 * Holds one student's id, names, photo and a selection flag.
 */
package com.telvoto.baselibrary.model;

public class GpStudentModel {

    public String id;
    public String realname;
    public String username;
    public String IDphoto;
    public boolean is_checked;
}
