package com.tortevo.mobile.virtual_classes.program_details.listeners

/** A video of a list was tapped. */
interface IVideoSelectedListener {
    fun onVideoClicked(videoId: String, iconUrl: String)
}
