/*
 * Holds profile text fields, each defaulting to an empty string, plus a mutable list of
 * Middle_menu entries.
 */
package com.telvoto.ccmtv.learning.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Personal_Data(
 var realname: String = "",
 var introduction: String = "",
 var headimgurl:String = "",
 var hos_ks_desc:String = "",
 var user_type:String = "",
 var qrcode_url:String = "",
 var _itemUrl: MutableList<Middle_menu> = arrayListOf<Middle_menu>()

){

}
