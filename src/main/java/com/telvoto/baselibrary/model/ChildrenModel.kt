/*
 * Holds one record as string fields that each default to empty, so a key missing from JSON leaves
 * "" instead of null; the JsonClass annotation makes Moshi build its adapter for this class.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChildrenModel(
    var id: String = "",
    var pid: String = "",
    var aid: String = "",
    var authorid: String = "",
    var uid: String = "",
    var username: String = "",
    var content: String = "",
    var createtime: String = "",
    var sourceflg: String = "",
    var status: String = "",
    var yz: String = "",
    var ifcom: String = "",
    var is_from: String = "",
    var is_checked: String = "",
    var p_uid: String = "",//回复用户id
    var p_username: String = "",//回复用户名
    var lev: String = "",
    var icon: String = "",//头像
)
