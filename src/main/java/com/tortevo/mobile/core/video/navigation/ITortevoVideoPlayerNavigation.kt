package com.tortevo.mobile.core.video.navigation

/** Where the video player leads: closing the full-screen player (with the position reached). */
interface ITortevoVideoPlayerNavigation {
    fun closePlayer(currentTime: Long)
}
