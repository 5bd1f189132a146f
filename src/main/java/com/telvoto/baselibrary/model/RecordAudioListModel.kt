/*
 * Groups video and voice list models, both defaulting to empty lists.
 */
package com.telvoto.baselibrary.model

data class RecordAudioListModel(
    var video:List<VideoModel> = emptyList(),
    var list: List<VoiceListModel> = emptyList()
)
