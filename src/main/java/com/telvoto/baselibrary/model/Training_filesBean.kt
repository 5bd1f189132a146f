/*
 * Holds a training file's four text fields and one integer, each defaulting to empty or zero, for
 * Moshi JSON conversion.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Training_filesBean(
    var url: String = "",
    var name: String = "",
    var link_url: String = "",
    var curr_upload: Int = 0,
    var vaseName: String = "",
)
