/*
 * Holds seven required String properties; having no defaults, its generated adapter must find
 * every key.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExaminationListModel(
    val year: String,
    val month: String,
    val name: String,
    val exam_type: String,
    val exam_id: String,
    val ymw: String,
    val is_examiner_flg: String
)
