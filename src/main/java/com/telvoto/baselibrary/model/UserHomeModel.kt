/*
 * Serializable user home data: userinfo and share are nullable and must be passed in, while video
 * defaults to an empty list.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

data class UserHomeModel(
    var userinfo :Userinfo?,
    var share :Shareinfo?,
    var video :List<UserVideoModel>? = ArrayList()
) : Serializable
