/*
 * Holds one live video entry as four strings, each empty when not given.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Live_video_model(
        val id:String = "",
        val name:String = "",
        val time:String = "" ,
        val score: String = "")
