/*
 * Holds one article's title, aid, is_digg, digg_num, posttime and picurl as strings, each
 * defaulting to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Hospital_artic_model(
		var title:String = "",
		var aid:String = "",
		var is_digg:String = "",
		var digg_num:String = "",
		var posttime:String = "",
		var picurl:String = ""
)
