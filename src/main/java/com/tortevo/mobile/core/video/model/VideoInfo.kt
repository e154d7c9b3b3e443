package com.tortevo.mobile.core.video.model

/** Where a played video stands: its id and address, the position and the length (milliseconds, 0 if unknown). */
data class VideoInfo(
    val id: String,
    val videoUrl: String,
    val positionMs: Long,
    val durationMs: Long
)
