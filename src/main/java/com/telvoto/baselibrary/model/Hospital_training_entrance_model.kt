/*
 * Mutable holder of an image, type and type name, filled from JSON by a Moshi-generated adapter;
 * absent keys keep the empty defaults.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Hospital_training_entrance_model (var img: String= "",
                                             var type: String= "",
                                             var type_name: String= "")
