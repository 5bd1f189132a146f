/*
 * Five mutable string properties, each empty by default, read and written by Work_itemJsonAdapter.
 */
package com.telvoto.ccmtv.learning.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Work_item(
    var fid: String = "",
    var funcname: String = "",
    var icon: String = "",
    var app_url: String = "",
    var wx_url: String = ""
)
