/*
 * Holds one delay-application record as twelve string properties, each defaulting to empty, with a
 * Moshi-generated JSON adapter and Java serialization support.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApplyDelayModel(
    var id: String = "",
    var uid: String= "",
    var plan_time: String= "",
    var start_time: String= "",
    var end_time: String= "",
    var hos_id: String= "",
    var standard_kid: String= "",
    var content: String= "",
    var status: String= "",
    var errorMsg: String= "",
    var add_time: String= "",
    var name: String= ""
):Serializable
