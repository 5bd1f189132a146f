/*
 * Activity type record with four string fields, each empty by default.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Activities_type(
    var id: String = "",
    var type: String = "",
    var start_time: String = "",
    var time_limit: String = ""
)
