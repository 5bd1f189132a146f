/*
 * Holds a man_type string plus two lists that default to empty when omitted.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExaminationModel(
        val man_type: String,
        val list: List<ExaminationListModel> = emptyList(),
        val type: List<ExaminationTypeModel> = emptyList()
)
