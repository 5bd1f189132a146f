package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * @Description: 广告栏
 */
@JsonClass(generateAdapter = true)
data class YunMainBanner_model(
    var picurl:String="",
    var linkurl:String="",
    var title:String="",
    var id: String="",
    var urlflg:String=""
)
