package com.tortevo.mobile.core.video.listeners

/** An activity hosting the video player that wants to know when the player shows with its controls. */
interface IVideoInitializedActionsListener {
    fun onVideoInitialized()
}
