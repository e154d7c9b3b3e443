package com.tortevo.mobile.virtual_classes.video_details.listeners

import com.tortevo.mobile.core.video.model.TortevoVideoPlayerArguments

/** Sets up the screen's player for a video; with autoPlay it plays it. */
interface IVideoPlayerInitializer {
    fun initializePlayer(arguments: TortevoVideoPlayerArguments)
}
