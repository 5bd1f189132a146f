/*
 * Wraps a list of StudyCollectionModel entries, empty by default, and is also Java-serializable.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StudyCollectionListModel(
    var data: List<StudyCollectionModel> = listOf()
):Serializable
