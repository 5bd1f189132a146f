/*
 * Holds one student record as eight strings, each defaulting to empty, which a Moshi adapter reads
 * from and writes to JSON.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StudentsModel(

    var realname: String = "",

    var edu_highest_education: String = "",

    var exam_situation_is_ep: String = "",

    var standard_name: String = "",

    var startime: String = "",

    var endtime: String = "",

    var uid: String = "",

    var cycle_url: String = ""
)
