/*
 * Keeps the selected tab across view changes, shows the challenge list for it, and sends one
 * funnel event per tab, the first time that tab is selected. When a view attaches with a different
 * tab selected, the presenter selects its own tab there. That view's tab listener then calls
 * onPageSelected, which shows the list.
 */
package com.tortevo.mobile.challenges2.presentation.tabs.presenter

import com.tortevo.mobile.challenges2.presentation.tabs.view.IChallengesTabbedView
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.challenges2.presentation.fragments.list.ChallengeStatus
import javax.inject.Inject

/** Tracks the first visit of each tab (funnel events) and keeps the selected tab across a new view. */
@ScreenScope
class ChallengesTabbedPresenter @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) : BasePresenter<IChallengesTabbedView>(), ChallengesTabbedActionsListener {

    /**
     * Tab positions already tracked. add returns false for repeats, so each tab is tracked at most
     * once per presenter.
     */
    private val trackedTabs = mutableSetOf<Int>()
    var selectedTab: Int = TAB_ACTIVE
        private set

    override fun setView(view: IChallengesTabbedView?) {
        super.setView(view)
        // If the view's tab differs, the list is not shown here, because selecting the tab leads
        // back to onPageSelected, which shows it.
        if (view != null && view.getSelectedTab() != selectedTab) {
            view.selectTab(selectedTab)
        } else {
            view?.showChallenges(status(selectedTab))
        }
    }

    override fun onPageSelected(position: Int) {
        selectedTab = position
        view?.showChallenges(status(position))
        if (trackedTabs.add(position)) {
            // Position 1 sends Challenges_Past; any other position sends Challenges_Active.
            analyticsTracker.trackFunnelEvent(if (position == TAB_PAST) "Challenges_Past" else "Challenges_Active")
        }
    }

    /**
     * Every position except TAB_PAST, including -1, maps to the active list.
     */
    private fun status(tab: Int) = if (tab == TAB_PAST) ChallengeStatus.PAST_PARTICIPATED else ChallengeStatus.ACTIVE

    companion object {
        const val TAB_ACTIVE = 0
        const val TAB_PAST = 1
    }
}
