package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * 我的考试
 */
@JsonClass(generateAdapter = true)
data class My_Exams(
    val paper_name:String="",
    val paper_status:String="",
    val paper_time:String="",
    val pid:String="",
    val calendar_mth:String="",
    val calendar_day:String="",
    val show_type:String="",
    val type_name:String="",
    val type:String="",
    val exam_score:String="",
    val cate_name:String="",
    val score_status:String="",
    val start_end_time:String="",
    val is_exercise:String="",
    val status:String="",
    val is_cheat:String="0",
    val score_show:String="1",
    val msg_title:String="",
    val msg_content:String=""
)
