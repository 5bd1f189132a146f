/*
 * Holds a system's id and name as strings, both defaulting to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SystemModel(
        var system_id: String = "",
        var system_name: String = ""
)
