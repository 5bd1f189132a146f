/*
 * Holds one row of a sectioned list. isHeader, required by SectionEntity, marks header rows and
 * has no default, so JSON input must supply it.
 */
package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.entity.SectionEntity
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Training_top_Bean (
        override var isHeader: Boolean,
        var url: String = "",
        var id: String = "",
        var name: String = "",
        var link_url: String = "",
        var curr_upload: Int = 0,
        var vaseName: String = "",
        var content: String = "",
        var last_pos: Int = 0,

        var bigcaseMonthBean:Training_filesBean = Training_filesBean(),

        var itemInfos: ArrayList<Training_filesBean> = arrayListOf()

 ) : SectionEntity
