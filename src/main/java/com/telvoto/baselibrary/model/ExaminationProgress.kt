/*
 * Mutable holder of an integer id and two strings, all defaulted.
 */
package com.telvoto.baselibrary.model

data class ExaminationProgress(
    var id: Int =0,
    var eid:String = "",
    var current:String = ""
)
