/*
 * Holds one video download entry as strings, flags and a fraction, and links it to OkGo download
 * state through progress and task, with Moshi generating its JSON adapter.
 */
package com.telvoto.baselibrary.model

import com.lzy.okgo.model.Progress
import com.lzy.okserver.download.DownloadTask
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field has a default, so any can be omitted: sizes start at "0", isVisibility at "1",
 * progress as a new Progress, and task as null.
 */
@JsonClass(generateAdapter = true)
data class DownloadVideoModel(
    var videoUrl: String = "",
    var videoPath: String = "",
    var videoName: String = "",
    var iconUrl: String = "",
    var videoTime: String = "",
    var videoSize: String = "0",
    var currentSize: String = "0",
    var checkBoxStatus: String = "0", // 0 不显示多选框  1 显示多选框
    var isChecked: Boolean = false,
    var isShow: Boolean = false,
    var aid: String = "",
    var isVisibility: String = "1",
    var last_look_time: String = "",
    var fraction:Float = 0f,
    var progress: Progress? = Progress(),
    var task: DownloadTask? = null


) : Serializable
