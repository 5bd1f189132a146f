/*
 * One feedback entry; every property has a default, so members missing from JSON become empty
 * strings, a default reply and an empty list.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class My_Feedback_model(
        var id: String = "",
        var username: String = "",
        var mobphone: String = "",
        var content: String = "",
        var create_time: String = "",
        var reply: My_Feedback_reply_model = My_Feedback_reply_model(),
        var imgsurl: MutableList<String> = mutableListOf()
)
