/*
 * Wraps a list of VideoExpertModel under "data", empty when absent.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoExpertListModel(var data: List<VideoExpertModel> = emptyList())
