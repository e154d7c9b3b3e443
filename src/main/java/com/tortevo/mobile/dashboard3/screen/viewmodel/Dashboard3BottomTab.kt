package com.tortevo.mobile.dashboard3.screen.viewmodel

import com.tortevo.mobile.core.model.features.Feature

/**
 * One bottom tab of the dashboard: its id (DashboardTab1..3), title and icon from the server
 * (empty for the built-in ones), an optional image for the first tab, and the features it shows.
 */
data class Dashboard3BottomTab(
    val id: String,
    val title: String,
    val icon: String,
    val customImageUrl: String?,
    val features: List<Feature>
)
