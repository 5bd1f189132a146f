/*
 * Describes either one tool entry or one section header for a sectioned list built on
 * JSectionEntity; its isHeader override tells the adapter which kind an item is. Items come from
 * local resource ids, from a header title, or from a JSON object whose key names depend on a type
 * code. Other fields are then set through the accessors. Parsing errors are caught inside the JSON
 * constructor, so an object can come back partly filled, with later fields left null.
 */
package com.telvoto.baselibrary.model;

import com.chad.library.adapter.base.entity.JSectionEntity;

import java.io.Serializable;

import org.json.JSONObject;

public class Common_tools extends JSectionEntity implements Serializable {

  private int nameId;//名字的R.string值
  private int icon_url_id;//图标的R.mipmap值
  private String context;

  private String icon;
  private String id;
  private String name;
  private String url;
  private String is_show;
  private String icon_url;
  /**
   * A boxed Boolean that starts false; only the JSON constructor or setLocation changes it.
   */
  private Boolean location=false;

  /**
   * Backing value for isHeader(); it stays false unless the header constructor or
   * setHeader(Boolean) sets it.
   */
  private Boolean isHeader = false;
  private String header;

  public Common_tools() {
  }

  /**
   * Builds an item from local resources; apart from icon, the string fields stay null.
   */
  public Common_tools(int nameId,int icon_url_id,String icon){
    this.nameId=nameId;
    this.icon_url_id=icon_url_id;
    this.icon=icon;
  }

  /**
   * Builds a section header; only the flag and the header text are set.
   */
  public Common_tools(Boolean isHeader,String header){
    this.isHeader=isHeader;
    this.header=header;
  }

  /**
   * Reads one entry from JSON, and each absent key gives an empty string. Types 1 and 5 read the
   * plain keys. Types 2 and 3 read fid, funcname and app_url, put app_yuansheng into icon and the
   * JSON icon key into icon_url, and type 3 also fills context from system_name. Type 4 takes id
   * and name from system_id and system_name. Any other type leaves every string field null.
   */
  public Common_tools(JSONObject jsonObject,int type){
      if(type==1||type==5) {
      try {
        id = jsonObject.has("id") ? jsonObject.getString("id") : "";
        name = jsonObject.has("name") ? jsonObject.getString("name") : "";
        is_show = jsonObject.has("is_show_new") ? jsonObject.getString("is_show_new") : "";
        icon = jsonObject.has("icon") ? jsonObject.getString("icon") : "";
        icon_url = jsonObject.has("icon_url") ? jsonObject.getString("icon_url") : "";
        url = jsonObject.has("url") ? jsonObject.getString("url") : "";
        // True only when the key exists and getBoolean reads true. A missing key gives false, and
        // a failed read leaves the default false because the assignment never happens.
        location = jsonObject.has("location")&&jsonObject.getBoolean("location")?true:false;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }else if(type==2){
      try {
        id=jsonObject.has("fid") ? jsonObject.getString("fid") : "";
        name=jsonObject.has("funcname") ? jsonObject.getString("funcname") : "";
        is_show=jsonObject.has("is_show_new") ? jsonObject.getString("is_show_new") : "";
        icon=jsonObject.has("app_yuansheng") ? jsonObject.getString("app_yuansheng") : "";
        icon_url=jsonObject.has("icon") ? jsonObject.getString("icon") : "";
        url=jsonObject.has("app_url") ? jsonObject.getString("app_url") : "";
        location =jsonObject.has("location")&&jsonObject.getBoolean("location")?true:false;
      }catch (Exception e) {
        e.printStackTrace();
      }
    }else if(type==3){
      try {
        id=jsonObject.has("fid") ? jsonObject.getString("fid") : "";
        name=jsonObject.has("funcname") ? jsonObject.getString("funcname") : "";
        is_show=jsonObject.has("is_show_new") ? jsonObject.getString("is_show_new") : "";
        icon=jsonObject.has("app_yuansheng") ? jsonObject.getString("app_yuansheng") : "";
        icon_url=jsonObject.has("icon") ? jsonObject.getString("icon") : "";
        url=jsonObject.has("app_url") ? jsonObject.getString("app_url") : "";
        context=jsonObject.has("system_name") ? jsonObject.getString("system_name") : "";
        location =jsonObject.has("location")&&jsonObject.getBoolean("location")?true:false;
      }catch (Exception e) {
        e.printStackTrace();
      }
    }else if (type==4){
      try {
        id=jsonObject.has("system_id") ? jsonObject.getString("system_id") : "";
        name=jsonObject.has("system_name") ? jsonObject.getString("system_name") : "";
        is_show=jsonObject.has("is_show_new") ? jsonObject.getString("is_show_new") : "";
        icon=jsonObject.has("app_yuansheng") ? jsonObject.getString("app_yuansheng") : "";
        icon_url=jsonObject.has("icon") ? jsonObject.getString("icon") : "";
        url=jsonObject.has("app_url") ? jsonObject.getString("app_url") : "";
        location =jsonObject.has("location")&&jsonObject.getBoolean("location")?true:false;
      }catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public Boolean getLocation() {
    return location;
  }

  public void setLocation(Boolean location) {
    this.location = location;
  }

  public String getContext() {
    return context;
  }

  public void setContext(String context) {
    this.context = context;
  }

  public int getNameId() {
    return nameId;
  }

  public void setNameId(int nameId) {
    this.nameId = nameId;
  }

  public int getIcon_url_id() {
    return icon_url_id;
  }

  public void setIcon_url_id(int icon_url_id) {
    this.icon_url_id = icon_url_id;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getIcon_url() {
    return icon_url;
  }

  public void setIcon_url(String icon_url) {
    this.icon_url = icon_url;
  }

  public String getIs_show() {
  return is_show;
}

  public void setIs_show(String is_show) {
    this.is_show = is_show;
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

  /**
   * Overrides JSectionEntity so the list adapter can tell header items from tool items.
   */
  @Override
  public boolean isHeader() {
    return isHeader;
  }

  public String getHeader() {
    return header;
  }

  /**
   * The two overloads differ by argument type: this one sets the header flag and the String one
   * sets the title. A bare null argument does not compile, because both overloads match it.
   */
  public void setHeader(Boolean header) {
    isHeader = header;
  }

  public void setHeader(String header) {
    this.header = header;
  }
}
