/*
 * Holds one day's sign-in record as four string properties, each empty by default, mapped to JSON
 * through Moshi.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Sign_in_daymodel(var this_week:String="",var week_name:String="",var week_time:String="",
                            var is_sign:String="")
