/*
 * Shows one feed entry in the widget list, bound to its list item view model and actions listener,
 * and lets taps reach links in the title.
 */
package com.tortevo.mobile.club_feed.widget.view

import android.text.method.LinkMovementMethod
import android.view.View
import com.tortevo.mobile.club_feed.R
import com.tortevo.mobile.club_feed.databinding.ViewClubFeedItemWidgetBinding
import com.tortevo.mobile.club_feed.widget.listener.ClubFeedWidgetListItemActionsListener
import com.tortevo.mobile.club_feed.widget.viewmodel.ClubFeedWidgetListItemViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

class ClubFeedWidgetItemView
    : DataBindingView<ViewClubFeedItemWidgetBinding, ClubFeedWidgetListItemViewModel,
        ClubFeedWidgetListItemActionsListener>(R.layout.view_club_feed_item_widget) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        // LinkMovementMethod makes clickable spans in the title text respond to taps.
        binding.title.movementMethod = LinkMovementMethod.getInstance()
    }
}
