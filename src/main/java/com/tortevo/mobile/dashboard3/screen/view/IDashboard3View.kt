/*
 * What the dashboard screen can be told to show: its tabs and flags, the profile header, badges on
 * the profile and on tabs by position, the empty-features dialog and the greeting.
 */
package com.tortevo.mobile.dashboard3.screen.view

import com.tortevo.mobile.dashboard3.screen.viewmodel.Dashboard3ProfileViewModel
import com.tortevo.mobile.dashboard3.screen.viewmodel.Dashboard3ScreenViewModel

interface IDashboard3View {
    fun displayData(data: Dashboard3ScreenViewModel)
    fun displayProfileData(data: Dashboard3ProfileViewModel)
    fun setTabSelected(position: Int)
    fun showNotificationBadgeOnProfile()
    fun hideNotificationBadgeOnProfile()
    fun showNotificationBadgeOnTab(tabPosition: Int)
    fun hideNotificationBadgeOnTab(tabPosition: Int)
    fun showEmptyFeaturesDialog(supportEmail: String)
    fun showGreetingsMessage(msg: String)
}
