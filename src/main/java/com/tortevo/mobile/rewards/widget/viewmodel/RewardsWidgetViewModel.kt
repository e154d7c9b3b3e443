/*
 * Immutable display state for the rewards widget. The defaults describe a widget with nothing
 * visible, "0" points and an empty title.
 */
package com.tortevo.mobile.rewards.widget.viewmodel

import android.graphics.drawable.Drawable
import com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel

/**
 * A null styling field means the adapter set no value for the chosen config type.
 */
data class RewardsWidgetViewModel(
    val isIntroVisible: Boolean = false,
    val isContentVisible: Boolean = false,
    val isProgressVisible: Boolean = false,
    val rewardPoints : String = "0",
    val introViewModel: Dashboard3WidgetIntroViewModel? = null,
    val backgroundColor: Int? = null,
    val imageBackgroundUrl: String? = null,
    val imageBackgroundPlaceholder: Drawable? = null,
    val textColor: Int? = null,
    val title: String = ""
)
