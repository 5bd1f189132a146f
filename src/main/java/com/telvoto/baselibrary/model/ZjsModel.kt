/*
 * Plain data holder with a Moshi-generated adapter; every property has a default, so JSON keys
 * that are absent keep it.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZjsModel(
    var aid:String="",//编号
    var title:String="",
    var keywords:String="",//关键字
    var smalltitle:String="",
    var picurl:String="",
    var flag:String="",
    var content:String=""
)
