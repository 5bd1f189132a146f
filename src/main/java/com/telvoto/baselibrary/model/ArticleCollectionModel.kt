/*
 * Holds one collected article as seven string fields, each defaulting to empty. Moshi reads and
 * writes it through ArticleCollectionModelJsonAdapter, and it implements Serializable.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ArticleCollectionModel(
    var aid: String = "", //文章id
    var title: String = "", //标题
    var picurl: String = "", //图片
    var posttime: String = "", //时间
    var cid: String = "", //	栏目ID
    var type: String = "", // 文章类型
    var videoclass: String = "" //视频ID
):Serializable
