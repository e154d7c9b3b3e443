package com.tortevo.mobile.core.video.model

import java.io.Serializable

/**
 * What the video player plays and how: the video's address and title, whether it starts by itself and where
 * (milliseconds), whether only the play/pause controls show, the picture shown while casting, and the video's id.
 */
data class TortevoVideoPlayerArguments(
    val videoUrl: String,
    val videoTitle: String?,
    val autoPlay: Boolean,
    val seekToTime: Long,
    val isMinimalControls: Boolean,
    val videoIconUrl: String? = null,
    val id: String = ""
) : Serializable
