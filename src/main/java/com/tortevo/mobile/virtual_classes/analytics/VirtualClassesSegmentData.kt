package com.tortevo.mobile.virtual_classes.analytics

import com.tortevo.mobile.core.video.model.VideoInfo

/** One playback report of a virtual class: the viewing session, the class and its length, the user, where it stands. */
data class VirtualClassesSegmentData(
    val sessionId: String,
    val videoId: String,
    val totalLength: Long,
    val username: String,
    val userUuid: String,
    val videoInfo: VideoInfo,
    val isFullScreen: Boolean
)
