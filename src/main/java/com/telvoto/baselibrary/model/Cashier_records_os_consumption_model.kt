/*
 * Holds four string properties that each default to empty, and is marked so that Moshi builds a
 * JSON adapter for it.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cashier_records_os_consumption_model(
    var dealrecord:String="",
    var mvmoney:String="",
    var currenttime: String="",
    var state:String=""
)
