package com.tortevo.mobile.activity.widgets.activity_levels.viewmodel

import android.graphics.drawable.Drawable
import com.tortevo.mobile.activity.widgets.activity_levels.widgets.DashboardWidgetActivityLevelRingViewModel

/**
 * The "my activity" widget: the ring, the level's name, the level's gradient, the points still missing for the
 * next level, the level's icon and the widget's title.
 */
data class ActivityWidgetViewModel(
    val activityLevelRingViewModel: DashboardWidgetActivityLevelRingViewModel,
    val currentLevel: String,
    val gradientStartColor: Int,
    val gradientEndColor: Int,
    val pointsToNextLevel: String,
    val levelIcon: Drawable?,
    val widgetTitle: String
)
