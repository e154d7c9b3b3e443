/*
 * Dagger wiring for the club feed dashboard widget. It supplies the feature id as a plain String
 * taken from the fragment's arguments, and it binds each widget-facing interface to one concrete
 * class. The fragment itself serves as the navigation, and the presenter serves as the actions
 * listener that the view calls into.
 */
package com.tortevo.mobile.club_feed.widget

import com.tortevo.mobile.club_feed.ui.feed.usecase.ISocialFeedUseCase
import com.tortevo.mobile.club_feed.ui.feed.usecase.SocialFeedUseCase
import com.tortevo.mobile.club_feed.widget.adapter.ClubFeedWidgetDataAdapter
import com.tortevo.mobile.club_feed.widget.adapter.ClubFeedWidgetListAdapter
import com.tortevo.mobile.club_feed.widget.adapter.IClubFeedWidgetDataAdapter
import com.tortevo.mobile.club_feed.widget.adapter.IClubFeedWidgetListAdapter
import com.tortevo.mobile.club_feed.widget.listener.ClubFeedWidgetActionsListener
import com.tortevo.mobile.club_feed.widget.navigation.IClubFeedWidgetNavigation
import com.tortevo.mobile.club_feed.widget.presenter.ClubFeedWidgetPresenter
import com.tortevo.mobile.club_feed.widget.view.ClubFeedWidgetView
import com.tortevo.mobile.club_feed.widget.view.IClubFeedWidgetView
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import dagger.Binds

@dagger.Module
class ClubFeedDashboardWidgetModule : BaseFragmentFeatureModule<ClubFeedDashboardWidget>() {

	/**
	 * This is an unqualified String binding, so any String injected in this graph gets the feature
	 * id. It throws a NullPointerException if the fragment has no arguments or the extra is
	 * missing.
	 */
	@dagger.Provides
	fun provideFeatureId(fragment: ClubFeedDashboardWidget): String = fragment.arguments!!.getString(ClubFeedDashboardWidget.EXTRA_FEATURE_ID)!!

	@dagger.Module
	interface Declarations {
		@Binds
		fun bindView(instance: ClubFeedWidgetView): IClubFeedWidgetView

		@Binds
		fun bindDataAdapter(instance: ClubFeedWidgetDataAdapter): IClubFeedWidgetDataAdapter

		@Binds
		fun bindListAdapter(instance: ClubFeedWidgetListAdapter): IClubFeedWidgetListAdapter

		/**
		 * Navigation calls go back to the hosting fragment, which starts the activities.
		 */
		@Binds
		fun bindNavigation(instance: ClubFeedDashboardWidget): IClubFeedWidgetNavigation

		/**
		 * The presenter receives the view's user actions, so the view and the presenter share one
		 * instance in this scope.
		 */
		@Binds
		fun bindActionsListener(instance: ClubFeedWidgetPresenter): ClubFeedWidgetActionsListener

		@Binds
		fun bindUseCase(instance: SocialFeedUseCase): ISocialFeedUseCase
	}
}
