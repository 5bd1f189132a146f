/*
 * Holds twelve string properties, each with an empty-string default, and is annotated so Moshi
 * reads and writes it through its own JSON adapter.
 */
package com.telvoto.baselibrary.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class My_order_model(
    var id:String = "",
    var uid:String = "",
    var bid:String = "",
    var oid:String = "",
    var title:String = "",
    var money:String = "",
    var num:String = "",
    var yz:String = "",
    var logistics:String = "",
    var freight:String = "",
    var banner:String = "",
    var payment:String = "",
)
