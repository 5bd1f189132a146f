/*
 * Holds two strings, empty by default, mapped by Moshi and Java-serializable.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class TeacherModel (
        var is_dot:String = "",
        var content_str:String = ""
) : Serializable
