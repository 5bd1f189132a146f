/*
 * Serializable pair of medal banner and medal data lists, each defaulting to empty.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MedalModel(
  var medal: List<MedalBannerModel> = emptyList(),
  var data: List<MedalDataModel> = emptyList()
) : Serializable
