/*
 * Registers three Dagger Android injectors. When the leaderboard screen, the social feed screen or
 * the challenges widget asks to be injected, Dagger builds a subcomponent for it from the matching
 * module. The three share nothing but the parent graph that includes this module.
 */
package com.tortevo.mobile.challenges2

import com.tortevo.mobile.challenges2.presentation.leaderboard.ChallengeLeaderboardActivity
import com.tortevo.mobile.challenges2.presentation.leaderboard.ChallengeLeaderboardModule
import com.tortevo.mobile.challenges2.presentation.social_feed.SocialFeedActivity
import com.tortevo.mobile.challenges2.presentation.social_feed.SocialFeedModule
import com.tortevo.mobile.challenges2.presentation.widget.ChallengesWidget
import com.tortevo.mobile.challenges2.presentation.widget.ChallengesWidgetModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The injectors of the advanced challenges' leaderboard, the member's challenge activity and the dashboard widget. */
@Module
interface Challenges2LeaderboardBindingModule {
    /**
     * Each of these methods gets its own ScreenScope subcomponent. An object scoped there is
     * created once per injected instance and is not shared with the other two bindings.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [ChallengeLeaderboardModule::class])
    fun bindChallengeLeaderboardActivity(): ChallengeLeaderboardActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [SocialFeedModule::class])
    fun bindSocialFeedActivity(): SocialFeedActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [ChallengesWidgetModule::class])
    fun bindChallengesWidget(): ChallengesWidget
}
