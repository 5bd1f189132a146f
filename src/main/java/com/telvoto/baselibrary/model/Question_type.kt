/*
 * Holds a question type's name and detail, both defaulting to empty strings.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Question_type(
    val type_name: String = "",
    val type_detail: String = ""
)
