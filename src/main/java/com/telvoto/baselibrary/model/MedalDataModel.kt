/*
 * Holds one medal's text fields plus the user's medal and grade objects, and can be serialized and
 * mapped to JSON through Moshi.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates the adapter; mymedal and mygrade have no defaults, so the JSON must supply both.
 */
@JsonClass(generateAdapter = true)
data class MedalDataModel(
    var id: String="",                    //	勋章id
    var name: String="",			        //    勋章名
    var status: String="",
    var grade: String="" ,			    //    勋章等级
    var cont: String="",			        //    达成条件
    var mymedal: MyMedalModel,              // 我的勋章
    var mygrade: MyGradeModel,              // 我的等级
    var is_showBox: Boolean = true, // 控制菜单边界
):Serializable
