/*
 * Holds one row of an answer sheet list, either a question header or one of its answers, and
 * exposes that distinction to SectionEntity through isHeader.
 */
package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.entity.SectionEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Answer_sheet(
    //题目或答案的唯一ID
    var id: String = "",
    //题目或答案的主题
    var title: String = "",
    //单选、多选或者填空
    var type: Int = 0,
    //答案所在的位置
    var position:Int = 0,
    //是否是题目
    override val isHeader: Boolean,
    //答案所对应的题目在list中的位置
    var basePosition: Int = 0
) : SectionEntity
