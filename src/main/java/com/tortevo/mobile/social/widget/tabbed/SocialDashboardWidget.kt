/*
 * Dashboard tile for the social feed. It injects itself, and as ISocialWidgetNavigation it opens
 * the feed screen when the presenter asks.
 */
package com.tortevo.mobile.social.widget.tabbed

import android.os.Bundle
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.social.ui.tabbed.SocialFeedTabbedActivity
import com.tortevo.mobile.social.widget.tabbed.presenter.ISocialWidgetNavigation
import com.tortevo.mobile.social.widget.tabbed.presenter.SocialWidgetPresenter
import com.tortevo.mobile.social.widget.tabbed.view.SocialWidgetTabbedView
import dagger.android.support.AndroidSupportInjection

/** The dashboard's social tile ("social" feature). */
class SocialDashboardWidget : DashboardWidget<SocialWidgetTabbedView, SocialWidgetPresenter>(), ISocialWidgetNavigation {

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun openFeed() {
        startActivity(SocialFeedTabbedActivity.createIntent(requireContext()))
    }

    companion object {
        @JvmStatic
        fun newInstance(featureId: String): SocialDashboardWidget = SocialDashboardWidget().apply {
            // The feature id goes in the arguments under "EXTRA_FEATURE_ID", so it survives the
            // system recreating the fragment.
            arguments = Bundle().apply { putString("EXTRA_FEATURE_ID", featureId) }
        }
    }
}
