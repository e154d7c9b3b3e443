/*
 * Holds what the gym ranking widget displays; the defaults give visible content without progress,
 * a "-" rank, blank texts and default profile models, which the adapter returns when there is no
 * ranking and nothing loading.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel

data class GymRankingWidgetViewModel
constructor(val isContentVisible: Boolean = true,
            val isProgressVisible: Boolean = false,
            val isUserPlaceVisible: Boolean = true,
            val userRank: String = "-",
            val month: String = "",
            val daysToGo: String = "",
            val userProfileViewModel: GymRankingWidgetProfileViewModel = GymRankingWidgetProfileViewModel(),
            val secondProfileViewModel: GymRankingWidgetProfileViewModel = GymRankingWidgetProfileViewModel(),
            val moreProfilesViewModel: GymRankingWidgetProfileViewModel = GymRankingWidgetProfileViewModel(),
            val title: String = "")
