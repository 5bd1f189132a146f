/*
 * Holds title, month and year strings, each defaulting to empty, for JSON binding and Java
 * serialization.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AssginKsListModel(
    val title: String="",
    val month: String="",
    val year: String="",
):Serializable
