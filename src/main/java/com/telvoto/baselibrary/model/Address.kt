/*
 * Address record with an id, place, range and string coordinates, each empty by default.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Address(
    var id: String = "",
    var place: String = "",
    var lng: String = "",
    var range: String = "",
    var lat: String = ""
)
