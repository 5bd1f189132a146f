/*
 * Four string fields, each defaulting to empty, which Moshi reads and writes through
 * Video_book_aboutvideoJsonAdapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Video_book_aboutvideo(
        var aid: String = "",
        var title: String = "",
        var vtime: String = "",
        var picurl: String = ""
)
