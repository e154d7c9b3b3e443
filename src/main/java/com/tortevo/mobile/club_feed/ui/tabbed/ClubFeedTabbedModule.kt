/*
 * Dagger module for ClubFeedTabbedActivity that binds interfaces to concrete classes: a request
 * for IClubFeedTabbedView gets the injected ClubFeedTabbedView, and a request for
 * ClubFeedTabbedActionsListener gets ClubFeedTabbedPresenter, so the screen's page events reach
 * that presenter.
 */
package com.tortevo.mobile.club_feed.ui.tabbed

import com.tortevo.mobile.club_feed.ui.tabbed.presenter.ClubFeedTabbedActionsListener
import com.tortevo.mobile.club_feed.ui.tabbed.presenter.ClubFeedTabbedPresenter
import com.tortevo.mobile.club_feed.ui.tabbed.view.ClubFeedTabbedView
import com.tortevo.mobile.club_feed.ui.tabbed.view.IClubFeedTabbedView
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule

import dagger.Module
import dagger.Provides

@Module
class ClubFeedTabbedModule : BaseActivityFeatureModule<ClubFeedTabbedActivity>() {

    @Provides
    fun provideView(view: ClubFeedTabbedView): IClubFeedTabbedView = view

    @Provides
    fun provideActionsListener(presenter: ClubFeedTabbedPresenter): ClubFeedTabbedActionsListener = presenter
}
