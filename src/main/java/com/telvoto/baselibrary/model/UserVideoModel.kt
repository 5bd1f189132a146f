/*
 * Holds one video entry's fields as mutable strings with defaults; Serializable lets instances be
 * Java-serialized.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

data class UserVideoModel(
        var aid: String = "",
        var fid: String = "",
        var hits: String = "",
        var label: String = "",
        var label_tag: String = "",
        var picurl: String = "",
        var posttime: String = "",
        var title: String = "")
    : Serializable
