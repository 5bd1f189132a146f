/*
 * Moshi-parsed response holding a required data list, plus errorMessage, status and topicon
 * strings that default to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PracticeModel (
        @Json(name = "data") var list: List<Data>,
        var errorMessage: String ="",
        var status: String = "",
        var topicon: String = ""
)
