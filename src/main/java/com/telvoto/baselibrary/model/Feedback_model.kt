package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

//意见反馈
@JsonClass(generateAdapter = true)
data class Feedback_model(
    var name: String = "",
    var id: String = "",
    var itemType: Int = 0,
    var show: String = "",
    var open: String = "",
    var Tname: String = "",
    var is_show: Boolean = false
)
