/*
 * Holds public string fields for one entry: name, identity, images, error message and time.
 */
package com.telvoto.baselibrary.model;

public class AuditOptionsBean  {

    public String realname;
    public String identity;
    public String icon;
    public String photo;
    public String errormsg;
    public String createtime;
}
