/*
 * Holds a department's id and name, both defaulting to empty strings.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Department(var id:String = "",var name:String = "")
