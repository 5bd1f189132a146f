/*
 * Holds six string fields that default to empty; the JsonClass annotation asks Moshi codegen for
 * its adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Advertisement_model(
    var title: String = "",
    var linkurl: String = "",
    var picurl: String = "",
    var id: String = "",
    var startuppicurl: String = "",
    var urlflg: String = "")
