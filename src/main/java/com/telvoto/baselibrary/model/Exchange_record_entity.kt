/*
 * Exchange record of four string fields, which Moshi serializes using empty-string defaults for
 * missing keys.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Exchange_record_entity(
        var id: String = "",
        var about: String ="",
        var money:String ="",
        var posttime:String=""
)
