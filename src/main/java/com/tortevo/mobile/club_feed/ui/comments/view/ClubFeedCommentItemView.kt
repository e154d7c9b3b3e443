/*
 * Binds one comment row's layout to its item view model through the shared data-binding base view;
 * the listener type is Any.
 */
package com.tortevo.mobile.club_feed.ui.comments.view

import com.tortevo.mobile.club_feed.R
import com.tortevo.mobile.club_feed.databinding.ViewClubFeedCommentListItemBinding
import com.tortevo.mobile.club_feed.ui.comments.viewmodel.ClubFeedCommentsItemViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

class ClubFeedCommentItemView : DataBindingView<ViewClubFeedCommentListItemBinding,
        ClubFeedCommentsItemViewModel, Any>(R.layout.view_club_feed_comment_list_item)
