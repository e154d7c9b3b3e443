package com.tortevo.mobile.virtual_classes.tabbed.navigation

/** Where the search leads: a found program's or video's details. */
interface IVirtualClassesTabbedNavigation {
    fun goToProgramDetails(programId: String, programIcon: String)
    fun goToVideoDetails(videoId: String, iconUrl: String)
}
