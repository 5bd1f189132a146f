package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 视频模版
 */
@JsonClass(generateAdapter = true)
data class VideoExpertModel(
        var videopaymoney: String = "",//价钱
        var money: String = "",//价钱
        var title: String = "",//标题
        var description: String = "",//描述
        var smalltitle: String = "",//子标题
        var flag: String = "",
        var keywords: String = "",//关键词
        var aid: String = "",
        var picurl: String = "",//图片地址
        var content: String = ""//内容

)
