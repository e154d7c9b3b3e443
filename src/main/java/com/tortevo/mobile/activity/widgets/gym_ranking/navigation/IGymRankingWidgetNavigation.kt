package com.tortevo.mobile.activity.widgets.gym_ranking.navigation

/** Where the gym ranking widget leads: the gym ranking screen. */
interface IGymRankingWidgetNavigation {
    fun goToGymRanking()
}
