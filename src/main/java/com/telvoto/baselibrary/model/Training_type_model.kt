package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

//培训类型
@JsonClass(generateAdapter = true)
data class Training_type_model(
        var id: String = "",
        var type: String = "",
        var hosid: String = ""
)
