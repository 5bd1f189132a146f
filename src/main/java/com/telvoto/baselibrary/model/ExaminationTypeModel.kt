/*
 * Immutable name and type strings, converted by ExaminationTypeModelJsonAdapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExaminationTypeModel(
    val name: String,
    val type: String
)
