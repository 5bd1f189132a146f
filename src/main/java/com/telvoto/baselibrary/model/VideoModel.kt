/*
 * Holds a video's mutable title, which defaults to empty.
 */
package com.telvoto.baselibrary.model

/**
 * Equality and copy depend only on title.
 */
data class VideoModel(
    var title: String = ""
)
