/*
 * Read-only Moshi-parsed record of a details id, time, status and status name; absent JSON keys
 * become empty strings.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Interview_notesModel(val details_id: String = "", val time: String = "",
    val status: String = "",val status_name: String = "")
