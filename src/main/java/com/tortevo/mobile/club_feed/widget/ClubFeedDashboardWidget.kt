/*
 * Dashboard fragment that shows the club feed widget and also handles its navigation, opening the
 * tabbed feed, the comments of a chosen feed item or one user's feed. Each target builds its
 * intent from requireContext(), so these calls are valid only while the fragment is attached.
 */
package com.tortevo.mobile.club_feed.widget

import android.os.Bundle
import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.ui.comments.ClubFeedCommentsActivity
import com.tortevo.mobile.club_feed.ui.feed.UserFeedActivity
import com.tortevo.mobile.club_feed.ui.tabbed.ClubFeedTabbedActivity
import com.tortevo.mobile.club_feed.widget.navigation.IClubFeedWidgetNavigation
import com.tortevo.mobile.club_feed.widget.presenter.ClubFeedWidgetPresenter
import com.tortevo.mobile.club_feed.widget.view.ClubFeedWidgetView
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import dagger.android.support.AndroidSupportInjection

class ClubFeedDashboardWidget : DashboardWidget<ClubFeedWidgetView, ClubFeedWidgetPresenter>(), IClubFeedWidgetNavigation {

	override fun injectMVPComponents() {
		AndroidSupportInjection.inject(this)
	}

	override fun goToClubFeed() {
		ClubFeedTabbedActivity.createIntent(requireContext()).also {
			startActivity(it)
		}
	}

	override fun goToFeedDetails(feed: AggregatedFeed) {
		ClubFeedCommentsActivity.createIntent(requireContext(), feed).also {
			startActivity(it)
		}
	}

	override fun goToUserFeed(userUuid: String) {
		UserFeedActivity.createIntent(requireContext(), userUuid).also {
			startActivity(it)
		}
	}

	// region companion
	companion object {
		const val EXTRA_FEATURE_ID = "EXTRA_FEATURE_ID"

		/**
		 * Create widgets here. The Dagger module reads EXTRA_FEATURE_ID back from the arguments
		 * with non-null assertions, so a widget made without it fails during injection.
		 */
		fun newInstance(featureId: String): ClubFeedDashboardWidget =
			ClubFeedDashboardWidget().also {
				val args = Bundle()
				args.putString(EXTRA_FEATURE_ID, featureId)
				it.arguments = args
			}
	}
	// endregion

	override val widgetUniqueTag: String get() = "ClubFeedDashboardWidget"
}
