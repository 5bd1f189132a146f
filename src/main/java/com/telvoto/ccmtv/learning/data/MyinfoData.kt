/*
 * Holds the user profile and the list of menu entries, both defaulting to empty.
 */
package com.telvoto.ccmtv.learning.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyinfoData(
    var userdata: Personal_Data = Personal_Data(),
    var middle_menu: List<Middle_menu> = arrayListOf<Middle_menu>()
)
