/*
 * Holds fid, logo and name strings that Moshi reads and writes as JSON.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListDataModel (
        var fid:String="",
        var logo:String="",
        var name:String=""
)
