package com.telvoto.ccmtv.learning.model

import com.squareup.moshi.JsonClass

/**
 *  入院教育
 */
@JsonClass(generateAdapter = true)
data class EnterHospitalEducationModel(
    val ry_edu_id: String,		//入院教育ID
    val title: String,		//标题
    val is_read: String,	//是否已阅读
    val is_sign: String,		//是否已确认
    val survey:String,  //调查问卷
    val survey_time:String,  //调查问卷时间
    val createtime: String,
    val role_type: String,        // 角色类型
    val month: String,
    val is_show_month: String
)
