/*
 * Holds one leave record as four mutable strings; Moshi adapter generation is requested and it is
 * Serializable.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Event_Details_Leave_bean(
    var uid: String="",
    var realname: String="",
    var sign: String="",
    var leave_msg: String=""
) : Serializable
