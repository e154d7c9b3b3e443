/*
 * Declares the feed screen's user actions that carry a whole aggregated feed item, plus paging,
 * refresh and retry triggers with no data.
 */
package com.tortevo.mobile.club_feed.ui.feed.listeners

import com.tortevo.mobile.club_feed.model.AggregatedFeed

interface SocialFeedActionsListener {

    fun loadMoreFeed()

    fun onRefreshClicked()

    fun onLikeClick(aggregatedFeed: AggregatedFeed)

    fun onFeedClick(aggregatedFeed: AggregatedFeed)

    fun onMoreClick(aggregatedFeed: AggregatedFeed)

    fun onChallengeDetailsClick(aggregatedFeed: AggregatedFeed)

    fun onRetryClick()
}
