/*
 * Declares the destinations the feed opens: item details, a user's feed, and a challenge's details
 * or leaderboard.
 */
package com.tortevo.mobile.club_feed.ui.feed.navigation

import com.tortevo.mobile.club_feed.model.AggregatedFeed

interface ISocialFeedNavigation {
    fun goToFeedDetails(aggregatedFeed: AggregatedFeed)

    fun goToUserFeed(userUuid: String)

    fun goToChallengeDetails(challengeId: Long)

    fun goToLeaderboard(challengeId: Long)
}
