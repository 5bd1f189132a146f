package com.telvoto.baselibrary.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

//试卷
@JsonClass(generateAdapter = true)
data class Examination_paper(
    var paper_name: String = "",
    var paper_descrip: String = "",
    var total_score: String = "",
    var number_of_topics: String = "",
    var showtime: String = "",
    var eid: String = "",
    var question_num: Int = 0,
    var minss: Int = 0,
    var ss: Int = 0,
    var remain_time: Int = 0,
    var redis_key: String = "",
    @Json(name = "data")
    var problems: MutableList<Problem> = mutableListOf(),
    var answer_sheet: MutableList<Answer_sheet> = mutableListOf(),
    var answer_status: MutableMap<String, Boolean> = mutableMapOf(),
    var mposition: MutableMap<String, Int> = mutableMapOf()
)
