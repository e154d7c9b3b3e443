/*
 * Tabs and button flags the dashboard draws; the getters are exposed as isCheckInVisible and
 * isQuickActionsVisible.
 */
package com.tortevo.mobile.dashboard3.screen.viewmodel

data class Dashboard3ScreenViewModel(
    val tabs: List<Dashboard3BottomTab>,
    @get:JvmName("isCheckInVisible") val checkInVisible: Boolean,
    @get:JvmName("isQuickActionsVisible") val quickActionsVisible: Boolean
)
