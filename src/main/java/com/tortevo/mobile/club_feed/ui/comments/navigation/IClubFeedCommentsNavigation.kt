/*
 * Navigation targets for the challenge linked to a commented post.
 */
package com.tortevo.mobile.club_feed.ui.comments.navigation

interface IClubFeedCommentsNavigation {
    fun goToChallengeDetails(challengeId: Long)
    fun goToLeaderboard(challengeId: Long)
}
