package com.tortevo.mobile.virtual_classes.program_details.navigation

/** Where a program's details lead: one of its videos. */
interface IVirtualClassesProgramDetailsNavigation {
    fun goToVideoDetails(videoId: String, iconUrl: String)
}
