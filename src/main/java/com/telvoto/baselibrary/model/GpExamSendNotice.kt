/*
 * Carries seven string fields plus a Resident list, all defaulting to empty; Moshi converts it to
 * and from JSON, and it is Serializable.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GpExamSendNotice(
    var id:String="",
    var leave_ks_id:String="",
    var standard_kname:String="",
    var manages:String="",
    var basename:String="",
    var realname:String="",
    var username:String="",
    var manages_ids:List<Resident>  = emptyList()
) : Serializable
