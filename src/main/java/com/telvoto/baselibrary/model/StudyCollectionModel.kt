/*
 * Holds five string fields, each defaulting to empty, that are serializable and mapped to JSON by
 * a generated Moshi adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StudyCollectionModel(
        var title: String = "",
        var id: String = "",
        var picurl: String = "",
        var charge: String = "",
        var money: String = ""
) : Serializable
