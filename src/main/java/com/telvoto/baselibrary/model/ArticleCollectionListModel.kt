/*
 * Wraps a list of ArticleCollectionModel items under the key data, empty when absent.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ArticleCollectionListModel(
    var data:List<ArticleCollectionModel> = emptyList()
) :Serializable
