/*
 * Holds one image's src and thumb strings, and absent JSON keys default to empty strings.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Problem_img(
    @Json(name = "src") var src: String = "",
    @Json(name = "thumb") var thumb: String = ""
)
