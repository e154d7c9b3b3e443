package com.tortevo.mobile.virtual_classes.video_details.navigation

/** Where the video details screen leads. */
interface IVirtualClassVideoDetailsNavigation {
    fun goToUpgradeScreen()
    fun goToVideoDetails(videoId: String, iconUrl: String)
    fun goBack()
}
