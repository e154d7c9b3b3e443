package com.tortevo.mobile.virtual_classes.list.listeners

/** Taps on a video of a virtual classes list. */
interface IVirtualClassesListItemActionListener {
    fun onVideoClicked(videoId: String, iconUrl: String)
}
