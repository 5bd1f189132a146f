package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * @JsonClass(generateAdapter = true):see[com.squareup.moshi.JsonClass]
 * 在需要解析实体类的地方只需要调用
 *   moshi.adapter("需要解析的类")
 */
@JsonClass(generateAdapter = true)
data class Video_book_chapter(
    var title: String = "",
    var pdfurl: String = "",
    var cid: String = ""
) :
    Serializable
