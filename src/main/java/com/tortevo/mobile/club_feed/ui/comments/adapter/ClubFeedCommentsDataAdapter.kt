/*
 * Turns the presenter's comments-screen state into a ClubFeedCommentsViewModel for the bound view.
 * The feed post is converted by the shared SocialItemDataAdapter, and the comments list and the
 * two loading flags are copied across unchanged.
 */
package com.tortevo.mobile.club_feed.ui.comments.adapter

import com.tortevo.mobile.club_feed.ui.comments.view.ClubFeedCommentsView
import com.tortevo.mobile.club_feed.ui.comments.viewmodel.ClubFeedCommentsViewModel
import com.tortevo.mobile.club_feed.ui.feed.adapter.SocialItemDataAdapter
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ClubFeedCommentsDataAdapter @Inject constructor(
    view: ClubFeedCommentsView,
    private val socialItemDataAdapter: SocialItemDataAdapter
) : Adapter<SocialFeedCommentsDataAdapterArguments, ClubFeedCommentsViewModel>(view), IClubFeedCommentsDataAdapter {
    override fun getViewModel(data: SocialFeedCommentsDataAdapterArguments): ClubFeedCommentsViewModel {
        // The header item reuses the feed-item conversion, wrapped in its Arguments with the
        // second value fixed to true.
        val convertData = SocialItemDataAdapter.Arguments(data.feed, true)
        val item = socialItemDataAdapter.convertFeedItem(convertData)
        return ClubFeedCommentsViewModel(
            item,
            data.comments,
            data.isCommentsLoading,
            data.isSendingComment
        )
    }
}
