package com.tortevo.mobile.core.video.view

/** The video player: its player's controls, the position and length of the video, the close icon. */
interface ITortevoVideoPlayerView {
    fun prepareAndStartPlayerIfAllowed()
    fun stopPlayer()
    fun releasePlayer()
    fun pausePlayer()
    fun isFullScreenVideo(): Boolean
    fun seekToTime(time: Long)
    val currentVideoTime: Long
    val totalVideoTime: Long
    fun showPlayerView()
    fun showCloseIcon()
    fun hideCloseIcon()
}
