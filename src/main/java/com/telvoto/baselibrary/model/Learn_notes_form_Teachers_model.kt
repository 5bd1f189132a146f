/*
 * Holds one teacher class-note record as a data class whose properties all have defaults. The
 * isHeader flag, required by SectionEntity, lets a sectioned list show the record as a header row
 * or as a normal row.
 */
package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.entity.SectionEntity
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses the adapter class in this package, which depends on every
 * parameter having a default.
 */
@JsonClass(generateAdapter = true)
data class Learn_notes_form_Teachers_model( //上课笔记表_老师
        override val isHeader: Boolean = false,//是否是标题
        val id: String = "",
        val uid: String = "",
        val hosid: String = "",
        val note_type: String = "",
        val note_con: String = "",
        val study_exp: String = "",
        val note_evel: String = "",
        val note_sta: String = "",
        val is_del: String = "",
        val is_evel: String = "",
        val addtime: String = "",
        val careattime: String = "",
        val year: String = "",
        val month: String = ""
) : SectionEntity
