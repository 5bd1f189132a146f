/*
 * Holds three file strings, read from JSON by a Moshi-generated adapter and Java-serializable;
 * absent fields default to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Files_info(
    var url: String = "",
    var show_oss_url: String = "",
    var url_name: String = ""
) : Serializable
