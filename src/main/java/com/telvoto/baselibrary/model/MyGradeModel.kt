/*
 * Holds one grade record as ten mutable string properties with defaults; Moshi builds its adapter
 * from the annotation, and missing JSON keys keep those defaults.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MyGradeModel(
    var id: String = "",
    var uid:String = "",
    var classify:String = "",
    var mid:String = "",
    var completion1:String = "",
    var completion2:String = "",
    var reward_status:String = "",
    var status:String = "",
    var completion:String = "",
    var achieve:String = ""): Serializable{

    }
