/*
 * Builds the two-tab strip in the branding colors and swaps the list fragment into the content
 * container on request. Tab selections go to the actions listener. Attaching a listener after the
 * tabs exist also reports the current tab, because the first tab is selected before the tab
 * listener is added and that selection is never reported. ChallengesTabbedPresenter drives
 * selectTab and showChallenges.
 */
package com.tortevo.mobile.challenges2.presentation.tabs.view

import android.view.View
import androidx.core.graphics.ColorUtils
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.presentation.tabs.presenter.ChallengesTabbedActionsListener
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.inject.scopes.ScreenScope
import androidx.fragment.app.FragmentActivity
import com.tortevo.mobile.challenges2.presentation.fragments.list.ChallengeStatus
import com.tortevo.mobile.challenges2.presentation.fragments.list.ChallengesListFragment
import javax.inject.Inject

/** The challenges in two tabs, the active ones and the past ones the user took part in, under the screen's toolbar. */
@ScreenScope
class ChallengesTabbedView @Inject constructor() :
    BaseView<ChallengesTabbedActionsListener>(R.layout.view_challenges_tabbed), IChallengesTabbedView {

    private lateinit var tabs: TabLayout

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        rootView.findViewById<View>(R.id.toolbar)
            .setBackgroundColor(BrandingColorFactory.getActionBarBackgroundDynamicColor(viewContext))
        tabs = rootView.findViewById(R.id.view_tabs_strip)
        tabs.setBackgroundColor(BrandingColorFactory.getActionBarBackgroundDynamicColor(viewContext))
        val selectedColor = BrandingColorFactory.getActionbarTextDynamicColor(viewContext)
        // Unselected tabs use the selected text color at alpha 136 of 255, about 53% opaque.
        tabs.setTabTextColors(ColorUtils.setAlphaComponent(selectedColor, 136), selectedColor)
        // TabLayout selects the first tab added to an empty strip, but no tab listener exists yet,
        // so nothing is reported.
        tabs.addTab(tabs.newTab().setText(R.string.challenges_tab_active))
        tabs.addTab(tabs.newTab().setText(R.string.challenges_tab_past))
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                actionsListener?.onPageSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun setActionsListener(actionsListener: ChallengesTabbedActionsListener?) {
        super.setActionsListener(actionsListener)
        if (actionsListener != null && ::tabs.isInitialized) {
            // selectedTabPosition is -1 when no tab is selected, and coercing it gives 0, the
            // active tab.
            actionsListener.onPageSelected(tabs.selectedTabPosition.coerceAtLeast(0))
        }
    }

    override fun selectTab(position: Int) {
        // An out-of-range position finds no tab and does nothing. Selecting a tab fires
        // onTabSelected, which reaches onPageSelected; selecting the tab that is already selected
        // fires only the ignored reselect callback.
        tabs.getTabAt(position)?.select()
    }

    override fun getSelectedTab(): Int = tabs.selectedTabPosition

    /**
     * viewContext must be a FragmentActivity. Each call puts a new list fragment in R.id.content,
     * and the commit is applied asynchronously.
     */
    override fun showChallenges(status: ChallengeStatus) {
        (viewContext as FragmentActivity).supportFragmentManager.beginTransaction()
            .replace(R.id.content, ChallengesListFragment.newInstance(status))
            .commit()
    }
}
