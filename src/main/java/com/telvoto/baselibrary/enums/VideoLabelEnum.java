/*
 * Maps the label codes "0" to "4" sent with a video to the drawable badge shown for it, with -1
 * meaning no badge.
 */
package com.telvoto.baselibrary.enums;

import android.text.TextUtils;

import com.telvoto.baselibrary.R;

public enum VideoLabelEnum {
    /**
     * 1：付费视频，2：vip专享视频，3：独播视频，4：自制视频，0：无图标
     */
    VIDEO_PAY("1","付费", R.mipmap.ic_video_ff),
    VIDEO_VIP("2","VIP",R.mipmap.ic_video_vip),
    VIDEO_DB("3","独播", R.mipmap.ic_video_dubo),
    VIDEO_ZZ("4","自制", R.mipmap.ic_video_zz),
    VIDEO_NO("0","无",-1),
    ;
    String label;
    String desc;
    int resid ;

    VideoLabelEnum(String label, String desc,int resid ){
        this.label = label;
        this.desc = desc;
        this.resid = resid;
    }
    /**
     * Scans values() in order and returns the first match. Null or empty input and unknown codes
     * give -1, and "0" also gives -1 through VIDEO_NO; for example, "3" returns
     * R.mipmap.ic_video_dubo.
     */
    public static int findResByLabel( String label){
        if(TextUtils.isEmpty(label)){
            return -1;
        }
        for(VideoLabelEnum video_label : VideoLabelEnum.values()){
            if(label.equals(video_label.label)){
                return video_label.resid;
            }

        }
        return -1;
    }
}
