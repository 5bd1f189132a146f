/*
 * Holds six string properties with default values; it is Java-serializable, and JsonClass asks
 * Moshi for an adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MedalBannerModel(
	var id: String = "",
	var name: String = "",
	var status: String = "",
	var grade: String = "",
	var cont: String = "",
	var allnum: String = ""


): Serializable
