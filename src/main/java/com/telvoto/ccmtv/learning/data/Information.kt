/*
 * Record of five required strings: id, title, introduce, img_url and link.
 */
package com.telvoto.ccmtv.learning.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Information (val id: String, val title:String, val introduce: String, val img_url:String, val link: String)
