package com.tortevo.mobile.core.video.listeners

/** An activity hosting the video player that wants to hear of the video: it provides the listener. */
interface IVideoPlayerActionsListenerProvider {
    fun provide(): IVideoPlayerActionsListener?
}
