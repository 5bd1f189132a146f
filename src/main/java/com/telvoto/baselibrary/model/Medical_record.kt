/*
 * Moshi-readable row for a sectioned list, where isHeader marks a section header and every other
 * field has a default, so JSON may omit it.
 */
package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.entity.SectionEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Medical_record(
    override val isHeader: Boolean,
    val name: String = "",
    val year: String = "",
    val month: String = "",
    val new_month: String = "",
    val id: String = "",
    var is_show: Boolean = false,
    val type: String = "",
    val count: String = ""
) : SectionEntity
