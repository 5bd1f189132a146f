/*
 * Holds eight string properties describing a video item, each defaulting to an empty string when
 * left unset.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefinitionModel(
    var name: String = "",
    var path: String = "",
    var videoName: String = "",
    var videoTime: String = "",
    var iconUrl: String = "",
    var videoSize: String = "",
    var videoUrl: String = "",
    var videoPath: String = "",
)
