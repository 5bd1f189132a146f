/*
 * Moshi-generated JSON adapter model pairing a status id and name, both defaulting to empty
 * strings.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Audit_status_model(var status_id:String="",var status_name:String="")
