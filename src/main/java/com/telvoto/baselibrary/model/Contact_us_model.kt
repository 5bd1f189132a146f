package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 *@description: 联系我们
 */
@JsonClass(generateAdapter=true)
data class Contact_us_model(
    var ser: String = "",
    var qq: String = ""
)
