/*
 * Holds one image URL and one wx_url string, both required and non-null.
 */
package com.telvoto.ccmtv.learning.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerData(val img_url: String, val wx_url:String)
