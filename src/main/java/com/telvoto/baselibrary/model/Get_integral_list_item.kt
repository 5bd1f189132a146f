package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/** 积分明细*/
@JsonClass(generateAdapter = true)
data class Get_integral_list_item(
        var type: String = "",
        var money: String = "",
        var about: String = "",
        var posttime: String = ""
)
