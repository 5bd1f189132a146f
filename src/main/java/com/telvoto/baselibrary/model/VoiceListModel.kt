/*
 * Holds one audio entry's text fields together with its playback state, all mutable and defaulted
 * so an instance can be built without arguments.
 */
package com.telvoto.baselibrary.model

/**
 * As a data class, equals and copy include the playback fields, so entries that differ only in
 * position are unequal.
 */
data class VoiceListModel(
    /**
     * 定义默认值，操作对象的时候不需要处理默认值
     */
    var id: String = "",
    var title: String = "",
    var audiopath: String = "",
    var remarks: String = "",
    var videostarttime: String = "",
    var atime: String = "",
    var ecordstarttime: String = "",
    var ecordendtime: String = "",
    //以下为附属部分
    var isPlaying: Boolean = false,//是否正在播放
    var currentPosition: Int = 0,//当前播放的位置
    var duration: Int = 0,//音频时长
    var onlyUpdateProgress: Boolean = false,//是否只需要更新播放的进度
    var complete: Boolean = false,//完成状态，一旦完成就会改变
)
