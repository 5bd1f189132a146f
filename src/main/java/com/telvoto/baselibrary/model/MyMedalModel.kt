/*
 * Holds one medal record as eleven mutable string properties, each defaulting to an empty string.
 * It is Serializable and marked for Moshi to create a JSON adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MyMedalModel(
        var id: String = "",
        var name: String = "",
        var classify: String = "",
        var condition: String = "",
        var integral: String = "",
        var experience: String = "",
        var about: String = "",
        var status: String = "",
        var icon: String = "",
        var d_icon: String = "",
        var grade: String = ""
) : Serializable
