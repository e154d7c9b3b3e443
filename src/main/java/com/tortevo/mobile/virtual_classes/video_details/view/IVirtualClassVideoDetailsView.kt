package com.tortevo.mobile.virtual_classes.video_details.view

/** The video details screen's view: a progress over the player while it starts. */
interface IVirtualClassVideoDetailsView {
    fun showPlayerProgress()
    fun hidePlayerProgress()
}
