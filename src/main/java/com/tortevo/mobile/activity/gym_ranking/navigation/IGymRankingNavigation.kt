/*
 * Two navigation calls: feature info, and the ranking-ended screen.
 */
package com.tortevo.mobile.activity.gym_ranking.navigation

interface IGymRankingNavigation {
    fun goToFeatureInfo()
    fun onShowRankingEnded()
}
