/*
 * Holds twelve string properties, each defaulting to an empty string, and asks Moshi's code
 * generator for a matching JSON adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class College_level_model(
var id : String = "",
var title : String = "",
var start_time : String = "",
var end_time : String = "",
var address : String = "",
var cate_name : String = "",
var status_name : String = "",
var year : String = "",
var is_show_sign_btn : String = "",
var is_author : String = "",
var far_out : String = "",
var pos : String = ""
)
