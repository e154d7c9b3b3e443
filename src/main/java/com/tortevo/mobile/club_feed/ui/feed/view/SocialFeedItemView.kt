/*
 * Binds one club feed list item layout to its item view model and actions listener, and adds one
 * view setup step after the base class initializes the views.
 */
package com.tortevo.mobile.club_feed.ui.feed.view

import android.view.View
import android.view.ViewGroup
import com.tortevo.mobile.club_feed.R
import com.tortevo.mobile.club_feed.databinding.ListItemClubFeedBinding
import com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedItemActionsListener
import com.tortevo.mobile.club_feed.ui.feed.viewmodel.SocialFeedItemViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

class SocialFeedItemView :
    DataBindingView<ListItemClubFeedBinding, SocialFeedItemViewModel, SocialFeedItemActionsListener>(
        R.layout.list_item_club_feed
    ) {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // Clips the challenge container's children to its outline, which normally follows the
        // container's background shape.
        binding.challengeView.container.clipToOutline = true
    }
}
