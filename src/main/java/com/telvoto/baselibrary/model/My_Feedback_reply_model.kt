/*
 * Holds one reply's four string fields, each defaulting to an empty string.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class My_Feedback_reply_model(
        var uid: String="",
        var username: String="",
        var content: String="",
        var create_time: String=""
)
