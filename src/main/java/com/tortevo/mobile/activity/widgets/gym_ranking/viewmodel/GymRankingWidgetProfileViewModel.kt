package com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel

/** One avatar of the gym ranking widget: shown or not, its initials (or the "+N" count), its picture if any. */
data class GymRankingWidgetProfileViewModel(
    val isVisible: Boolean = false,
    val text: String? = null,
    val iconUrl: String? = null,
    val isIconVisible: Boolean = false
)
