/*
 * Holds one user's profile as a flat data class of strings that Moshi converts from and to JSON,
 * and that implements Serializable so it can go through Java serialization.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi's generated adapter matches JSON keys to the parameter names exactly as written, since
 * none is renamed. A key absent from the JSON takes its empty-string default, so every field is
 * non-null after parsing.
 */
@JsonClass(generateAdapter = true)
data class UserModel(
    val IDphoto: String="",
    val base_id: String="",
    val base_name: String="",
    val ccmtvuid: String="",
    val createtime: String="",
    val edu_highest_education: String="",
    val email: String="",
    val exam_situation_is_ep: String="",
    val gp_type: String="",
    val hosaname: String="",
    val hosarea: String="",
    val hosid: String="",
    val id: String="",
    val is_continue: String="",
    val is_show_exam_situation_is_ep: String="",
    val isdisable: String="",
    val ls_enrollment_year: String="",
    val mobphone: String="",
    val month: String="",
    val plan_endtime: String="",
    val plan_starttime: String="",
    val realname: String="",
    val rid: String="",
    val sex: String="",
    val standard_kid: String="",
    val standard_name: String="",
    val status: String="",
    val status_name: String="",
    val truename: String="",
    val uid: String="",
    val username: String="",
    val year: String="",
 val character_id: String="",
 val character_name: String=""
    ):Serializable{
}
