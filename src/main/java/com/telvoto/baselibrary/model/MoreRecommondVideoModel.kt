/*
 * Holds nine string fields such as title, money and hits, each defaulting to an empty string when
 * a JSON key is absent.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoreRecommondVideoModel(
    var videopaymoney: String = "",
    var money: String = "",
    var aid: String = "",
    var title: String = "",
    var picurl: String = "",
    var posttime: String = "",
    var hits: String = "",
    var flag: String = "",
    var label: String = ""
)
