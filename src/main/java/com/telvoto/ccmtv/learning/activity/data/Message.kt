/*
 * Holds one message record as seven strings, each defaulting to empty, so keys missing from the
 * JSON become empty strings.
 */
package com.telvoto.ccmtv.learning.activity.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Message(
        var title: String = "",//标题
        var content: String = "",//内容
        var create_time: String = "",
        var not_log_number: String = "",
        var type: String = "",
        var icon: String = "",
        var link: String = "")
