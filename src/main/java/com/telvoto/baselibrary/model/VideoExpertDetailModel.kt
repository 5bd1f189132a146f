/*
 * Holds one expert detail record of nine strings and two lists, each defaulting to empty so absent
 * JSON fields yield empty values, with a Moshi-generated adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoExpertDetailModel(
    var mid:String="",
    var title:String="",
    var description:String="",
    var keywords:String="",
    var smalltitle:String="",
    var picurl:String="",
    var flag:String="",
    var content:String="",
    var hosks:String="",
    var relatedinfo:List<RelatedinfoModel> = emptyList(),
    var zjs:List<ZjsModel> = emptyList()
)
