/*
 * Holds a required ListDataModel list plus title and zkid, defaulting to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    var listdata: List<ListDataModel>,
    var title: String = "",
    var zkid: String = ""
)
