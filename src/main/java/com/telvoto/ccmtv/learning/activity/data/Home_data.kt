/*
 * Holds the three lists read from one JSON object; each defaults to an empty list, so a missing
 * key yields an empty list rather than null.
 */
package com.telvoto.ccmtv.learning.activity.data

import com.telvoto.ccmtv.learning.data.BannerData
import com.telvoto.ccmtv.learning.data.Information
import com.telvoto.ccmtv.learning.data.Work_item
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Home_data(
    val console_list: List<Work_item> = mutableListOf(),
    val news_list: List<Information> = mutableListOf(),
    val banner_list: List<BannerData> = mutableListOf()
)
