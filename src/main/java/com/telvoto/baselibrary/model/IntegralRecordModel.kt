package com.telvoto.baselibrary.model

import java.io.Serializable

/**
 *    desc   : 积分学习等记录 model
 */
data class IntegralRecordModel(
    var picurl: String = "",//课程图片
    var title: String = "",//课程名称
    var integral: String = "",//积分值
    var date: String = "" //获得日期
) : Serializable
