package com.tortevo.mobile.virtual_classes.my_list.navigation

/** Where the user's list leads: a program's or a video's details. */
interface IVirtualClassesMyListNavigation {
    fun goToProgramDetails(programId: String, programIcon: String)
    fun goToVideoDetails(videoId: String, iconUrl: String)
}
