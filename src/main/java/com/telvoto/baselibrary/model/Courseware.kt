package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

//课件

@JsonClass(generateAdapter = true)
data class Courseware(
    var id: String = "",
    var http: String = "",
    var file_name: String = "",
    var file_path: String = "",//本地地址
    var file_path_oss: String = "",//oss地址
    var file_relative_path: String = "",//相对路径
    var is_del: Boolean = false,
    var is_upload: Boolean = false,//上传完成
    var current_progress: Int = 0,
    var type: Int =0,  //类型 0视频 1文档
    var save_rul:String="",
    var del_url:String="",
    var file_video: String = "",
    var Is_upload: Boolean = false,
    var Is_del:Boolean = false
): Serializable
