/*
 * Holds one video entry's aid, title, picture URL and label as strings, each defaulting to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Hospital_Video_model(
		var aid:String = "",
		var title:String = "",
		var picurl:String = "",
		var label:String = ""
)
