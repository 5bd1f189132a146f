package com.telvoto.baselibrary.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

//视频上传进度model
@JsonClass(generateAdapter = true)
data class Live_video_file_model(
        @Json(name="video_id")
        var videoId:String="",
        var url:String="",//视频地址
        var link_url:String="",//影像绑定后视频地址
        var name:String="",//视频名称
        var size:String="",//大小
        @Json(name="object")
        var mobject:String="",
        var oss:String="",
        var type:String="",
        var current_progress:Float=100f,//上传进度
        var is_upload:Boolean=true//是否开始上传
)
