/*
 * Moshi-serialized item with an id, a name and a checked flag, all held as strings.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Practice_Main_model (
    var id: String = "",
    var name: String = "",
    var checked: String = ""
)
