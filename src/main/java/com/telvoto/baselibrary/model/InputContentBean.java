/*
 * Pairs a title with its content text, both as public strings.
 */
package com.telvoto.baselibrary.model;

public class InputContentBean {
   public  String content;
    public String title;
}
