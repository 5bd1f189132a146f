/*
 * Data holder for one record, with string fields and a list of TimeListModel entries, that can be
 * Java-serialized.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates this class's JSON adapter; the defaults let JSON without these fields still
 * decode.
 */
@JsonClass(generateAdapter = true)
data class MakeApplyDelayModel(
    var standard_kid: String = "",
    var keshi_status:String="",
    var keshi_class:String="",
    var jmname: String = "",
    var standard_name: String = "",
    var time_list: List<TimeListModel> = emptyList(),
):Serializable
