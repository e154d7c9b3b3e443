/*
 * Gathers what the landing reacts to: taps on a video or a program in its lists, plus its own
 * buttons.
 */
package com.tortevo.mobile.virtual_classes.landing.listener

import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener

/** The actions of the virtual classes landing. */
interface IVirtualClassesLandingActionListener : IVirtualClassesListItemActionListener,
    IVirtualClassesProgramBriefActionListener {
    fun onMyProgramsClicked()
    fun onMyClassesClicked()
    fun onSeeAllProgramsClicked()
    fun onSearchClicked()
    /**
     * Called by the retry button in the error state.
     */
    fun onRetryClick()
}
