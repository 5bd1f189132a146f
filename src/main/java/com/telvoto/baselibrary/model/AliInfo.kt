/*
 * Holds four string fields, all defaulting to empty, with a Moshi-generated JSON adapter
 * requested.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AliInfo(var SecurityToken: String = "", var AccessKeyId: String = "",
    var AccessKeySecret: String = "", var Expiration: String = "")
