/*
 * The leaderboard's single navigation route, to the member's social feed.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.navigation

interface ChallengeLeaderboardNavigation {
    fun goToSocialFeed()
}
