/*
 * Holds three file strings, each empty by default, mapped to JSON through Moshi.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SmvpurlModel(var fluentFile:String="",var SDFile:String="",var hdefinitionFile:String="")
