/*
 * A node for a BaseNode tree that holds its own child nodes plus selection flags and selected
 * nodes. Moshi generates its JSON adapter, and every property has a default.
 */
package com.telvoto.baselibrary.model

import com.chad.library.adapter.base.entity.node.BaseNode
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Expandable_child_model(
        var id: String = "",
        var name: String = "",
        var act_name: String = "",
        var preliminary_selection: Boolean = false,
        var single_choice: String = "",
        var is_select: Boolean = false,
        var is_head: Boolean = false,
        var select_expandable: BaseNode? = null,
        override var childNode: MutableList<BaseNode> = ArrayList(),
        var select_expandables: MutableList<BaseNode> = ArrayList()

) : BaseNode()
