/*
 * Holds one video comment record as Moshi decodes it from JSON, with every field kept as a string
 * and nested entries held in children.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses these defaults when a key is absent, but an explicit JSON null
 * for any of these non-null properties makes decoding throw.
 */
@JsonClass(generateAdapter = true)
data class VideoCommetDataModel(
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
        var p_uid: String = "",
        var p_username: String = "",
        var lev: String = "",
        var icon: String = "",
        var children: List<ChildrenModel> = emptyList()
)
