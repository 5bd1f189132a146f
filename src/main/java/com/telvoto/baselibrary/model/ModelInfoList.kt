/*
 * Three strings, empty by default, mapped to JSON by Moshi.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModelInfoList(
    var url:String = "",
    var name:String = "",
    var link_url:String = ""
)
