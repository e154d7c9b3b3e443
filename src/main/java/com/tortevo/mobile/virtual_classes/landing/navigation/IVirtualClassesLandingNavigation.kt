/*
 * Lists the screens the landing can open; the details screens take the item's id along with its
 * picture URL.
 */
package com.tortevo.mobile.virtual_classes.landing.navigation

/** Where the virtual classes landing leads. */
interface IVirtualClassesLandingNavigation {
    fun goToVideoDetails(videoId: String, iconUrl: String)
    fun goToProgramDetails(programId: String, programUrl: String)
    fun goToMyClasses()
    fun goToMyPrograms()
    fun goToAllPrograms()
    fun goToSearch()
    fun goToWelcomeScreen()
}
