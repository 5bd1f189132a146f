/*
 * Holds one case's six string fields, each defaulting to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates a JSON adapter for this class.
 */
@JsonClass(generateAdapter = true)
data class CasesInfo (
        var patname : String = "",
        var name : String = "",
        var creattime : String = "",
        var id : String = "",
        var is_evl : String = "",
        var uid : String = ""
)
