/*
 * Registers the club feed activities, the feed fragment and the dashboard widget with Dagger
 * Android. For each method, Dagger generates a screen-scoped subcomponent whose injector installs
 * the listed modules, so objects bound in those modules live as long as that screen instance.
 */
package com.tortevo.mobile.club_feed

import com.tortevo.mobile.club_feed.ui.comments.ClubFeedCommentsActivity
import com.tortevo.mobile.club_feed.ui.comments.ClubFeedCommentsModule
import com.tortevo.mobile.club_feed.ui.feed.SocialFeedFragment
import com.tortevo.mobile.club_feed.ui.feed.SocialFeedFragmentModule
import com.tortevo.mobile.club_feed.ui.feed.UserFeedActivity
import com.tortevo.mobile.club_feed.ui.tabbed.ClubFeedTabbedActivity
import com.tortevo.mobile.club_feed.ui.tabbed.ClubFeedTabbedModule
import com.tortevo.mobile.club_feed.widget.ClubFeedDashboardWidget
import com.tortevo.mobile.club_feed.widget.ClubFeedDashboardWidgetModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
interface ClubFeedBindingsModule {
    @ScreenScope
    @ContributesAndroidInjector(modules = [ClubFeedTabbedModule::class])
    fun bindClubFeedTabbedActivity(): ClubFeedTabbedActivity
    /**
     * The comments and widget bindings also pull in a nested Declarations module, and both modules
     * are installed into the same subcomponent.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [ClubFeedCommentsModule::class, ClubFeedCommentsModule.Declarations::class])
    fun bindClubFeedCommentsActivity(): ClubFeedCommentsActivity
    @ScreenScope
    @ContributesAndroidInjector(modules = [SocialFeedFragmentModule::class])
    fun bindSocialFeedFragment(): SocialFeedFragment
    /**
     * With no extra modules, this activity can inject only what the parent component already
     * provides.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindUserFeedActivity(): UserFeedActivity
    @ScreenScope
    @ContributesAndroidInjector(modules = [ClubFeedDashboardWidgetModule::class, ClubFeedDashboardWidgetModule.Declarations::class])
    fun bindClubFeedDashboardWidget(): ClubFeedDashboardWidget
}
