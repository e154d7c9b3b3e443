/*
 * Taps and retries that the dashboard view reports to Dashboard3Presenter.
 */
package com.tortevo.mobile.dashboard3.screen.listeners

interface IDashboard3ActionsListener {
    fun onAvatarSelected()
    fun onCheckInSelected()
    fun onQuickActionsSelected()
    fun onTabSelected(position: Int)
    fun retryFeaturesLoading()
}
