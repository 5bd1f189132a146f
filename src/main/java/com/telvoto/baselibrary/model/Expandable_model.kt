package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 可展开实体类
 * is_head 是否是第一层标题
 */
@JsonClass(generateAdapter = true)
data class Expandable_model(
    var id: String = "",

    var name: String = "",

    var act_name: String = "",

    var preliminary_selection: Boolean = false,

    var single_choice: String = "",

    var is_select: Boolean = false,

    var is_head: Boolean = false,

    var select_expandable: Expandable_child_model? = null,

    @Json(name = "dataList")
    override var childNode: MutableList<BaseNode> = mutableListOf(),

    var select_expandables: MutableList<Expandable_child_model> = mutableListOf(),
) : BaseExpandNode()
