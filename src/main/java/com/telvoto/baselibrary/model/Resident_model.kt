package com.telvoto.baselibrary.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

//住院医师
@JsonClass(generateAdapter = true)
data class Resident_model(
    @Json(name = "uid")
    var id: String = "",
    @Json(name = "realname")
    var name: String = "",
    var is_select: Boolean = false,
    @Json(name = "IDphoto")
    var imgUrl: String = "",
    var username: String = "",
    var mobphone: String = "",
    var ls_enrollment_year: String = "",
    var ksname: String = "",
    var base_name: String = "",
    var appraise_url: String = "",
    var sign: String = "",
    var hospital_kid: String = "",
    var is_temp: String = "",
    var wid: String = "",
    var files_info: List<Files_info> = listOf(),
    var place: String = "",
    var lng: String = "",
    var lat: String = "",
    var sign_time: String = "",
    var curr_pos: Int = 0,
    var plan_name: String = ""
)
