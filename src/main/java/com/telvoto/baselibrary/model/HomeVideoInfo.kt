/*
 * Holds one video record decoded from JSON, covering pricing, purchase and like/collect flags,
 * media URLs, trial-viewing limits and playback position. Most fields are strings whose flag
 * values are "1" or "0", as the inline comments note.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter. Absent keys keep their defaults, such as trySeeTime "60" and
 * vipPayMoney "0". A missing smvpurl makes parsing throw, because it is non-null with no default.
 * Constructing the class in code must always pass aliinfo and smvpurl.
 */
@JsonClass(generateAdapter = true)
data class HomeVideoInfo(
    var videopaymoney:String="",
    var aid:String="",
    var fid:String="",
    var title:String="",
    var mid:String="",
    var hits:String="",
    var money:String="",
    var down_num:String="",
    var digg_num:String="",
    var picurl:String="",
    var keywords:String="",
    var flag:String="",
    var vtime:String="",
    var audiourl:String="",
    var alivid:String="",
    var label:String="",
    var tag:String="",
    var vipflg_str:String="",
    var subject:String="",
    var isFortyEight:String="",//1：购买了48小时观看权限;0：未购买48小时观看权限
    var broadcast_time:String="",//广播室购买视频后倒计时时间
    var userMoney:String="",
    var personalmoney:String="",//1 购买后不支持转发
    var zanflg:String="",//1 已赞，0 未赞
    var downflg:String="",
    var collectionflg:String="",//1已收藏 0 未收藏
    var my_video_id:String="",
    var video_class:String="",
    var keshi_name:String="",
    var videoplaystyle:String="",
    var isshare:String="",
    var videourl:String="",
    var relevantContent:String="",//相关文章
    var content:String="",
    var introduction:String="",//简介
    var adVideo:String="",
    var adVideourl:String="",
    var uvgStatus:String="",
    var adurl:String="",
    var coursevideourl:String="",//课程视频地址
    var aliinfo:AliInfo?,
    var smvpurl:SmvpurlModel, //试看取阿里视频，sixty:成品视频不限制
    var trySeeTime:String="60",//试看时长
    var vipPayMoney:String="0",//会员价
    var experts:String="",//是否存在专家坐诊
    var currentTime:String="",//视频当前播放时间
    var progress:Int=0
)
