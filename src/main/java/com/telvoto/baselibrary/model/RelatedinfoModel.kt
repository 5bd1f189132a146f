/*
 * Holds one related-info record as eleven mutable String properties, each with a default so a JSON
 * object may leave any of them out.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RelatedinfoModel (
    var mid: String = "",
    var aid: String = "",
    var title: String = "",
    var description: String = "",
    var keywords: String = "",
    var smalltitle: String = "",
    var picurl: String = "",
    var flag: String = "",
    var content: String = "",
    var hosks: String = "",
    var label: String = ""
)
