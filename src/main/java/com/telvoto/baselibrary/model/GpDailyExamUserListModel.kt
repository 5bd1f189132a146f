/*
 * Holds one user's daily exam entry as twelve string properties, each defaulting to an empty
 * string. Serializable lets instances pass through Java serialization, and the Moshi annotation
 * pairs the class with GpDailyExamUserListModelJsonAdapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class GpDailyExamUserListModel(
    var realname: String = "",
    var name: String = "",
    var score: String = "",
    var uid: String = "",
    var gp_uid: String = "",
    var daily_exam_id: String = "",
    var leave_ks_id: String = "",
    var standard_kname: String = "",
    var standard_kid: String = "",
    var year: String = "",
    var month: String = "",
    var week: String = ""
) : Serializable {
}
