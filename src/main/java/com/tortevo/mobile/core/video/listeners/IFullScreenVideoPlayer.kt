package com.tortevo.mobile.core.video.listeners

/** Marks an activity that shows the video player full screen (the player offers "close" and "leave full screen"). */
interface IFullScreenVideoPlayer
