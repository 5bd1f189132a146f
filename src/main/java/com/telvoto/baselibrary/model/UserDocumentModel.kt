/*
 * Serializable record of one user document entry; every field defaults to an empty string, so it
 * can be built with no arguments.
 */
package com.telvoto.baselibrary.model

import java.io.Serializable

data class UserDocumentModel(
    var aid: String = "",
    var fid: String = "",
    var title: String = "",
    var picurl: String = "",
    /** 点赞数 */
    var hits: String = "",
    /** 用videoclass为文件大小 */
    var videoclass: String = "") : Serializable
