/*
 * Holds one area's id, name and can_del value, all as strings.
 */
package com.telvoto.baselibrary.model;

public class HosAreaBean {
    public String hosaid;
    public String hosaname;
    public String can_del;
}
