package com.tortevo.mobile.virtual_classes.video_details.listeners

import com.tortevo.mobile.virtual_classes.program_details.listeners.IVideoSelectedListener

/** The actions of the video details screen: my list, play on the picture, a next video, close. */
interface IVirtualClassVideoDetailsActionsListener : IVideoSelectedListener {
    fun onAddToMyListClicked()
    fun onThumbhailPlayClicked()
    fun onClose()
}
