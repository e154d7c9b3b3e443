/*
 * Sets up the goal center screen: a pager backed by the injected pager adapter, tab labels linked
 * by TabLayoutMediator, tab text tinted from branding colours, and a toolbar title taken from the
 * feature or a default string. openActiveGoalsTab moves the pager back to the first tab.
 */
package com.tortevo.mobile.goal_center_2.ui.tabs.screen.view

import android.view.View

import androidx.core.graphics.ColorUtils

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.goal_center_2.R
import com.tortevo.mobile.goal_center_2.databinding.ActivityGoalCenterBinding
import com.tortevo.mobile.goal_center_2.feature.GoalCenter2Feature
import com.tortevo.mobile.goal_center_2.ui.tabs.screen.adapter.GoalCenterPagerAdapter
import com.tortevo.mobile.goal_center_2.ui.tabs.screen.presenter.GoalCenterActionsListener
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class GoalCenterView @Inject constructor(
    private val pagerAdapter: GoalCenterPagerAdapter
) : DataBindingView<ActivityGoalCenterBinding, Unit, GoalCenterActionsListener>(R.layout.activity_goal_center),
    IGoalCenterView {

    /**
     * Must be set before initViewComponents runs, because the toolbar title is read only there.
     * When it is null, the default goal center title is used.
     */
    var goalCenter2Feature: GoalCenter2Feature? = null

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        with(binding) {
            pager.apply {
                adapter = pagerAdapter
                // Keeps up to two pages on each side of the current one alive.
                offscreenPageLimit = 2
            }

            viewTabsStrip.run {
                val textColor = BrandingColorFactory.getActionbarTextDynamicColor(viewContext)
                // Unselected tabs use the branding colour at alpha 136 of 255, about 53% opacity,
                // while the selected tab uses it unchanged.
                setTabTextColors(
                    ColorUtils.setAlphaComponent(textColor, 136),
                    textColor
                )
            }
            // Links tabs to pages: position 0 is your goals, 1 is completed, and any other
            // position gets an empty label.
            TabLayoutMediator(viewTabsStrip, pager
            ) { tab, position ->
                tab.text = when (position) {
                    0 -> viewContext.getString(R.string.your_goals)
                    1 -> viewContext.getString(R.string.completed)
                    else -> ""
                }
            }.attach()

            toolbar.run {
                val title = goalCenter2Feature?.localizedTitle()?.getLocalizedValue(context)
                setTitle(title ?: context.getString(R.string.goal_center))
            }
        }
    }

    /**
     * Open tab with "Your goals"
     */
    override fun openActiveGoalsTab() {
        binding.pager.currentItem = 0
    }
}
