package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/*
* 人才引进列表数据modal
* */
@JsonClass(generateAdapter = true)
data class EntryManagerListModel(
        var curr_list:List<EntryManagerModel> = emptyList(),//引进人才
        var preview_list:List<EntryManagerModel> = emptyList()//拟引进人才
):Serializable
