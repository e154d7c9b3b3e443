/*
 * Sends an analytics funnel event only the first time each feed tab is selected. Two flags, kept
 * per presenter instance, record which tab was already tracked, so returning to a tab sends
 * nothing more.
 */
package com.tortevo.mobile.club_feed.ui.tabbed.presenter

import com.tortevo.mobile.club_feed.ui.tabbed.adapter.ClubFeedPagerAdapter
import com.tortevo.mobile.club_feed.ui.tabbed.view.IClubFeedTabbedView
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ClubFeedTabbedPresenter @Inject constructor(
        private val analyticsTracker: AnalyticsTracker
) : BasePresenter<IClubFeedTabbedView>(),
        ClubFeedTabbedActionsListener {

    private var clubFeedWasTracked: Boolean = false
    private var myFeedWasTracked: Boolean = false

    /**
     * Pages other than 0 and 1 match neither branch. For example, selecting 0, then 1, then 0
     * sends Activity_Feed and Activity_Feed_My once each.
     */
    override fun onPageSelected(selectedPage: Int) {
        //funnel events
        if (!clubFeedWasTracked && selectedPage == ClubFeedPagerAdapter.TAB_POSITION_CLUB_FEED) {
            clubFeedWasTracked = true
            analyticsTracker.trackFunnelEvent("Activity_Feed")
        } else if (!myFeedWasTracked && selectedPage == ClubFeedPagerAdapter.TAB_POSITION_MY_FEED) {
            myFeedWasTracked = true
            analyticsTracker.trackFunnelEvent("Activity_Feed_My")
        }
    }
}
