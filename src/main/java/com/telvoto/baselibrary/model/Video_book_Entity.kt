package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Video_book_Entity(
    var id: String = "",//		课程ID
    var title: String = "",//		课程标题
    var name: String = "",//	文件名
    var imgurl: String = "",//	课程图片地址
    var jianjie: String = "",//		课程简介信息
    var banner: String = "",//		banner图
    var zz: String = "",//	老师
    var pageid: String = "",//    传过来的课程ID(由于安卓播放的单个视频:这里的课程ID就是视频ID  pdf:就是pdf的ID),,这里的课程ID：课程ID、视频ID、pdfID
    var currently: String = "",//		类型为空:课程       类型为1：视频课程        类型为3：图文课程
    var pdfurl: String = "",//      pdf地址
    var addtime: String = "",//	评论时间
    var bz: String = "", //		唯一标识
    var current_position: Int = 0,// 0，无记录历史播放，
    var book_url: List<Video_book_chapter> = ArrayList(),
        var money:Double=0.0
): Serializable
