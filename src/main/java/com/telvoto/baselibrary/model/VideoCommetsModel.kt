/*
 * Holds a count string and a list of VideoCommetDataModel, both defaulting to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoCommetsModel(
    var count: String = "",
    var data: List<VideoCommetDataModel> = listOf()
)
