package com.tortevo.mobile.core.video.listeners

/** The player view's actions and the player's state changes, for the player's presenter. */
interface TortevoVideoPlayerActionsListener {
    fun onFullScreenButtonToggled(currentTime: Long, totalTime: Long)
    fun onCloseButtonSeelcted(currentTime: Long, totalTime: Long)
    fun onVideoInitializedWithControllers()

    /** The player's state ([com.google.android.exoplayer2.Player] STATE_*) or play-when-ready changed. */
    fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int)
}
