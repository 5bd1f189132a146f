/*
 * A Moshi-serializable data class of twelve String properties, each defaulting to an empty string,
 * so any key missing from JSON still produces a non-null value.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeDetailModel(
        var aid: String = "",
        var mid: String = "",
        var title: String = "",
        var hits: String = "",
        var posttime: String = "",
        var picurl: String = "",
        var keywords: String = "",
        var money: String = "",
        var videopaymoney: String = "",
        var flag: String = "",
        var raid: String = "",
        var label: String = ""
)
