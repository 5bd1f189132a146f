/*
 * Gives each action a fixed string in the public action field, which is what callers read and
 * compare. Some values are the constant's own name, while others are dotted strings such as
 * com.telvoto.ccmtv.resident.list.
 */
package com.telvoto.baselibrary.enums;

public enum ActionEnum {
    /** 刷新信息*/
    ACTION_USER_INFOR("ACTION_USER_INFOR","刷新个人信息"),

    /**视频播放完成*/
    ACTION_VIDEOPLAY_END("ACTION_VIDEOPLAY_END","视频播放完成"),
    /**正在下载中*/
    ACTION_VIDEO_DOWNLOADING("ACTION_VIDEO_DOWNLOADING","CCMTV视频正在下载"),
    /**音频暂停或播放*/
    ACTION_AUDIO_STATUS("ACTION_AUDIO_STATUS","音频暂停or播放"),

    /**CCMTV详情刷新*/
    ACTION_CCMTV_VIDEO_DETAILS_REFRESH("ACTION_CCMTV_VIDEO_DETAILS_REFRESH","ccmtv播放页刷新页面数据"),
    /**CCMTV下载完成*/
    ACTION_CCMTV_VIDEO_DOWNLOAD_COMPLETE("ACTION_CCMTV_VIDEO_DOWNLOAD_COMPLETE","ccmtv视频下载完成"),

    /**活动详情录制选择*/
    EVENT_DETAIL_SELECT_VIDEO("com.telvoto.ccmtv.event_seletc_video","活动详情中录制视频"),

    /**住院医师列表*/
    NOTIFY_RESIDENT_LIST("com.telvoto.ccmtv.resident.list","住院医师列表"),

    /**个人主页粉丝、关注数量*/
    NOTIFY_USERHOME_UI("NOTIFY_USERHOME_UI","个人主页刷新粉丝、关注数量"),

    /**
     * The lone semicolon closes the constant list so the field and constructor can follow; new
     * constants go above it.
     */
    ;


    public String action;
    ActionEnum(String action,String desc){
        this.action = action;
    }
}
