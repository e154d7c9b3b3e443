package com.tortevo.mobile.core.video.model

/** Why a video stopped playing before its end (the player failed, or the screen closed it). */
class VideoPlayerException(message: String, cause: Throwable? = null) : Exception(message, cause)
