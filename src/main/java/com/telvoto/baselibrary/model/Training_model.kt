/*
 * Holds a flat record of sixteen mutable string fields, each defaulting to an empty string, which
 * Moshi can read from and write to JSON.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter at build time, so the JSON keys match the property
 * names exactly as written.
 */
@JsonClass(generateAdapter = true)
data class Training_model(
        var id : String = "",
        var name : String = "",
        var place : String = "",
        var add_time : String = "",
        var end_time : String = "",
        var keshi : String = "",
        var hosaname : String = "",
        var base_name : String = "",
        var status : String = "",
        var type_name : String = "",
        var manage_id : String = "",
        var username : String = "",
        var base_id : String = "",
        var hos_name : String = "",
        var ing : String = "",
        var sign : String = ""

)
