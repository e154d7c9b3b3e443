/*
 * Declares with dagger-android one injector per challenges screen: a list activity, three
 * fragments and three dashboard widgets. Each @ContributesAndroidInjector method makes Dagger
 * generate a subcomponent in @ScreenScope with the listed modules. A screen-scoped binding
 * therefore lives only as long as that one screen's subcomponent. The three module classes at the
 * end add nothing of their own and only fix their base module's generic type to the screen they
 * serve.
 */
package com.tortevo.mobile.challenges

import com.tortevo.mobile.challenges.leaderboard.ChallengeLeaderboardFragment
import com.tortevo.mobile.challenges.list.ChallengeListActivity
import com.tortevo.mobile.challenges.prize.ChallengePrizeFragment
import com.tortevo.mobile.challenges.prize.ChallengePrizeModule
import com.tortevo.mobile.challenges.stats.ChallengeStatsFragment
import com.tortevo.mobile.challenges.widget.ChallengesDashboardWidget
import com.tortevo.mobile.challenges.widget.ChallengesDashboardWidgetModule
import com.tortevo.mobile.challenges.widget.active_challenges.ActiveChallengesDashboardWidget
import com.tortevo.mobile.challenges.widget.active_challenges.ActiveChallengesDashboardWidgetModule
import com.tortevo.mobile.challenges.widget.new_challenges.NewChallengesDashboardWidget
import com.tortevo.mobile.challenges.widget.new_challenges.NewChallengesDashboardWidgetModule
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The injectors of the challenges screens, as TortevoBindingModule declares them. */
@Module
interface ChallengesBindingModule {
    @ScreenScope
    @ContributesAndroidInjector(modules = [ChallengeListActivityModule::class])
    fun bindChallengeListActivity(): ChallengeListActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [ChallengeStatsFragmentModule::class])
    fun bindChallengeStatsFragment(): ChallengeStatsFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [ChallengeLeaderboardFragmentModule::class])
    fun bindChallengeLeaderboardFragment(): ChallengeLeaderboardFragment

    /**
     * The prize fragment takes its module from the prize package, not one declared in this file.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [ChallengePrizeModule::class])
    fun bindChallengePrizeFragment(): ChallengePrizeFragment

    /**
     * Each of the three dashboard widgets likewise brings its own module from its widget package.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [ChallengesDashboardWidgetModule::class])
    fun bindChallengeDashboardWidget(): ChallengesDashboardWidget

    @ScreenScope
    @ContributesAndroidInjector(modules = [ActiveChallengesDashboardWidgetModule::class])
    fun bindActiveChallengesDashboardWidget(): ActiveChallengesDashboardWidget

    @ScreenScope
    @ContributesAndroidInjector(modules = [NewChallengesDashboardWidgetModule::class])
    fun bindNewChallengesDashboardWidget(): NewChallengesDashboardWidget
}

/**
 * No body, so every binding comes from BaseFragmentFeatureModule typed for ChallengeStatsFragment.
 */
@Module
class ChallengeStatsFragmentModule : BaseFragmentFeatureModule<ChallengeStatsFragment>()

@Module
class ChallengeLeaderboardFragmentModule : BaseFragmentFeatureModule<ChallengeLeaderboardFragment>()

@Module
class ChallengeListActivityModule : BaseActivityFeatureModule<ChallengeListActivity>()
