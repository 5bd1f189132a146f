/*
 * Moshi-generated JSON adapter model holding funcname and fid strings, both defaulting to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Audit_type_model(var funcname:String="",var fid:String="")
