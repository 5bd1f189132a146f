/*
 * Holds a user's fields as mutable strings, each defaulted so a no-argument instance exists;
 * Serializable allows Java serialization of instances.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

data class Userinfo(
    var attentioncount: String = "",
    var fanscount: String = "",
    var hospitalname: String = "",
    var introduction: String = "",
    var icon: String = "",
    var keshi: String = "",
    var keshilb: String = "",
    var my_694: String = "",
    var source: String = "",
    var truename: String = "",
    var uid: String = "",
    var username: String = ""
) : Serializable
