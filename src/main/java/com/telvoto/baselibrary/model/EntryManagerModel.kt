package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/*
* 人才引进数据modal
* */
@JsonClass(generateAdapter = true)
data class EntryManagerModel(
        var title: String = "",//人才姓名
        var year: String = "",//年份
        var month: String = "",//月份
        var type: String = "",//人才类型
        var standard_kid_: String = ""//人才对应的标准库ID
) : Serializable
