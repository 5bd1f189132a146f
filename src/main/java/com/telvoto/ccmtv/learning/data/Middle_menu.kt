/*
 * Menu entry of four mutable strings, each defaulting to empty.
 */
package com.telvoto.ccmtv.learning.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class Middle_menu (var icon:String = "", var title: String = "", var desc:String = "",var url:String = "")
