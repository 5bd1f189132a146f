package com.telvoto.ccmtv.learning.model

import com.squareup.moshi.JsonClass

/**
 *@description:日程
 */

@JsonClass(generateAdapter = true)
data class ScheduleModel(
        val id: String = "",
        val uid: String = "",
        val start_time: String = "",
        val time_duration: String = "",
        val time_content: String = "",
        val cat_flg: String = "",
        val catname: String = "",
        val title: String = "",
        val content: String = "",
        val is_redirect: String = "",
        val url: String = "",
)
