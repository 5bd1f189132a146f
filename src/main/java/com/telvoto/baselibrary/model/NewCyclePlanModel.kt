package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

//轮转计划
@JsonClass(generateAdapter = true)
data class NewCyclePlanModel(
    var hos_kid: String = "",
    var hos_kname: String = "",
    var address: String = "",
    var cycle_time: String = "",
    var standard_kid: String = "",
    var standard_kname: String = "",
    var cycle_type: String = "",
    var user_arr: MutableList<TeacherModel> = mutableListOf()
)
