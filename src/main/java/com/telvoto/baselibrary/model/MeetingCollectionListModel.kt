package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * 收藏会议列表
 */
@JsonClass(generateAdapter = true)
data class MeetingCollectionListModel(
        var data: List<MeetingCollectionModel> = emptyList(),
): Serializable
