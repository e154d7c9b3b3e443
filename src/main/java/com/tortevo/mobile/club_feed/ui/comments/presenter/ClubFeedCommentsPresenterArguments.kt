/*
 * Holds the aggregated feed that the comments presenter is given.
 */
package com.tortevo.mobile.club_feed.ui.comments.presenter

import com.tortevo.mobile.club_feed.model.AggregatedFeed

data class ClubFeedCommentsPresenterArguments(
        val feed: AggregatedFeed
)
