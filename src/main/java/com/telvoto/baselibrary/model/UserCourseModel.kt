package com.telvoto.baselibrary.model

import java.io.Serializable

/**
 * 课程
 */
data class UserCourseModel(
    var id: String = "",
    var title: String = "",
    var charge: String = "",
    var money: String = "",
    var picurl: String = "",
    var activitymoney: String = "",
    var activit: String = "",
    var countdown: String = ""
) :Serializable
