/*
 * Maps the feed list and its loading and failure flags to the widget's view model. Exactly one of
 * its four flags is true for any input: content, loading, empty or failed.
 */
package com.tortevo.mobile.club_feed.widget.adapter

import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.widget.view.ClubFeedWidgetView
import com.tortevo.mobile.club_feed.widget.viewmodel.ClubFeedWidgetViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class ClubFeedWidgetDataAdapter @Inject constructor(view: ClubFeedWidgetView): Adapter<ClubFeedWidgetDataAdapter.Args, ClubFeedWidgetViewModel>(view) , IClubFeedWidgetDataAdapter {

	/**
	 * Any loaded item shows the content, even during a reload or after a failed refresh. With an
	 * empty feed, isDataLoading = true shows only the loading state. When it is false,
	 * isLoadFailed chooses between the failed state and the plain empty state.
	 */
	override fun getViewModel(data: Args): ClubFeedWidgetViewModel
		= ClubFeedWidgetViewModel(
			data.feed.isNotEmpty(),
			data.feed.isEmpty() && data.isDataLoading,
			data.feed.isEmpty() && !data.isDataLoading && !data.isLoadFailed,
			data.feed.isEmpty() && !data.isDataLoading && data.isLoadFailed
	)

	data class Args(
		val feed: List<AggregatedFeed>,
		val isDataLoading: Boolean,
		val isLoadFailed: Boolean
	)
}
