package com.telvoto.baselibrary.model

import com.lzy.okserver.download.DownloadTask
import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * 下载信息中的model类
 */

@JsonClass(generateAdapter = true)
data class DownloadingVideoModel(
        var isChecked: Boolean = false,
        var isShow: Boolean = false,

        var task: DownloadTask? = null,
        var iconUrl: String? = "",

        var hasRegisterDownloadListener: Boolean = false,
        var onlyUpdateProgress: Boolean = false
) : Serializable
