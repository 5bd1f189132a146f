package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 视频收藏数据模型
 * */
@JsonClass(generateAdapter = true)
data class VideoCollectionModel (
        var videopaymoney : String = "",//售卖金额
        var money: String = "",//售卖金额
        var title : String = "",
        var hits : String = "",
        var picurl : String = "",
        var posttime : String = "",
        var aid : String = "",
        var flag : String = "",
        var id : String = "",
        var label : String = ""
):Serializable
