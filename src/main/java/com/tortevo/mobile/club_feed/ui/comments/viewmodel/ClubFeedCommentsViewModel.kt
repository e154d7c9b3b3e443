/*
 * State of the comments screen: the feed item's view model, the comments the view sends to its
 * adapter, and flags for loading and sending.
 */
package com.tortevo.mobile.club_feed.ui.comments.viewmodel

import com.tortevo.mobile.club_feed.model.FeedComment
import com.tortevo.mobile.club_feed.ui.feed.viewmodel.SocialFeedItemViewModel

data class ClubFeedCommentsViewModel(
    val feedViewModel: SocialFeedItemViewModel,
    val comments: List<FeedComment>,
    val isCommentsLoading: Boolean,
    val isSendingComment: Boolean
)
