/*
 * Holds one option, with option_text mapped to the JSON key option_name and option_type to
 * checked. Keys missing from the JSON keep these defaults.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Option(@Json(name = "option_id")
                  var option_id: String = "",
                  @Json(name = "option_name")
                  var option_text: String = "",
                  var option_value: String = "",
                  @Json(name = "checked")
                  var option_type: String = "0") {

}
