/*
 * Holds three strings read from JSON by a Moshi-generated adapter; absent fields default to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Further_consultation(
    var date_time: String = "",
    var context: String = "",
    var curr_pos: String = ""
)
