package com.tortevo.mobile.activity.activity_levels.viewmodel

import com.tortevo.mobile.activity.activity_levels.widget.ActivityLevelRingViewModel

/** The activity levels page: the quote, the ring, the hint towards gold (immunity) and the level's title. */
data class ActivityLevelsViewModel(
    val motivationalQuote: String,
    val ringViewModel: ActivityLevelRingViewModel,
    val isImmunityHintVisible: Boolean,
    val immunityHint: CharSequence,
    val levelTitle: String,
    val levelTitleColor: Int,
    val isDashboardView: Boolean
)
