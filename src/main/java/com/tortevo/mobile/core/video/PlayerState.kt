package com.tortevo.mobile.core.video

/** Where the player stands across its restarts: the position (milliseconds) and whether it plays when ready. */
data class PlayerState(
    var playbackPosition: Long = 0,
    var whenReady: Boolean = false
)
