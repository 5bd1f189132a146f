/*
 * Holds one record of ten string fields, each defaulting to empty, which Moshi reads from and
 * writes to JSON and which Java serialization can store.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GpDailyExamStatusModel(
    var id: String = "",//id
    var wid: String = "",//wid
    var hosid: String = "",//所属医院id
    var createtime: String = "",
    var manage_id: String = "",
    var step: String = "",

    var status: String = "",
    var updatetime: String = "",
    var errormsg: String = "",
    var update_manage_id: String = "",
) : Serializable
