/*
 * Holds one question record parsed from JSON by a Moshi-generated adapter: @Json maps server keys
 * such as id, number and question onto local property names, and unannotated properties use their
 * own names as keys. As a MultiItemEntity, the JSON type value becomes itemType, which a
 * multi-type list adapter reads to pick the row layout.
 */
package com.telvoto.baselibrary.model

import android.text.SpannableStringBuilder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.telvoto.baselibrary.widget.fill_in_the_blanks.AnswerRange
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Problem(
        @Json(name = "id")
        var title_serial_number:String = "",//题目编号
        var question_type:String = "",//题目类型
        @Json(name = "number")
        var serial_number:String = "",//序号
        @Json(name = "type_name")
        var question_type_text:String = "",//题目类型文本
        @Json(name = "question")
        var problem:String = "",//问题
        @Json(name = "title_a")
        var problem2:String = "",//问题2
        var judge_status:String = "",//判题状态

        var true_answer:String = "",   //题目答案
        var user_answer:String = "",   //用户答案
        var descrip:String = "",        //题目解析
        var accuracy:String = "",       //正确率
        @Json(name = "type")
        override val itemType: Int,
        @Json(name = "config")
        var options:MutableList<Option> = arrayListOf(),
        @Json(name = "title_config")
        var title_config:MutableList<Option> = arrayListOf(),
        @Json(name = "img_list")
        var img_url:MutableList<Problem_img> = arrayListOf(),
        var rangeList:MutableList<AnswerRange> = arrayListOf(),
        @Transient
        var content:SpannableStringBuilder = SpannableStringBuilder(),
        @Transient
        var basePosition:Int = 0,
        var answerList:MutableList<String> = arrayListOf(),
        var color:String = "#",//颜色
        var subs:MutableList<AnswerRange> = arrayListOf(),
        var sups:MutableList<AnswerRange> = arrayListOf(),
        var isDelHTML:Boolean = false
) : MultiItemEntity
