/*
 * Holds an id, name, content and file list, each defaulting to empty when a JSON key is absent.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModelList(
    var id: String = "",
    var name: String = "",
    var content: String = "",
    val file_list: ArrayList<ModelInfoList> = ArrayList()
)
