/*
 * Holds one snapshot of the comments screen state that the presenter hands to the data adapter.
 */
package com.tortevo.mobile.club_feed.ui.comments.adapter

import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.model.FeedComment

data class SocialFeedCommentsDataAdapterArguments(
    val feed: AggregatedFeed,
    val comments: List<FeedComment>,
    val isCommentsLoading: Boolean,
    val isSendingComment: Boolean
)
