/*
 * Three strings, empty by default, mapped to JSON by Moshi and Java-serializable.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MeetingCollectionModel(

    var title:String = "",
    var id:String = "",
    var picurl:String = ""

) : Serializable
