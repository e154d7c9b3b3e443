/*
 * The dashboard's rewards tile: a DashboardWidget paired with RewardsWidgetView and
 * RewardsWidgetPresenter. It also serves as the presenter's IRewardsWidgetNavigation and starts
 * RewardsTabbedActivity when asked.
 */
package com.tortevo.mobile.rewards.widget

import android.os.Bundle
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity
import com.tortevo.mobile.rewards.widget.presenter.IRewardsWidgetNavigation
import com.tortevo.mobile.rewards.widget.presenter.RewardsWidgetPresenter
import com.tortevo.mobile.rewards.widget.view.RewardsWidgetView
import dagger.android.support.AndroidSupportInjection

/** The dashboard's rewards tile ("rewardsExtended" feature). */
class RewardsDashboardWidget : DashboardWidget<RewardsWidgetView, RewardsWidgetPresenter>(), IRewardsWidgetNavigation {

    /**
     * Uses the support-library injector because the tile is a support Fragment.
     */
    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun openRewards() {
        // requireContext throws if the tile is no longer attached to a context.
        startActivity(RewardsTabbedActivity.createIntent(requireContext()))
    }

    companion object {
        @JvmStatic
        fun newInstance(featureId: String): RewardsDashboardWidget = RewardsDashboardWidget().apply {
            // The feature id is stored in the fragment arguments under "EXTRA_FEATURE_ID", so it
            // survives recreation of the fragment.
            arguments = Bundle().apply { putString("EXTRA_FEATURE_ID", featureId) }
        }
    }
}
