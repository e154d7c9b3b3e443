/*
 * Declares, for dagger-android, one injector subcomponent per screen of the activity part: two
 * activities, two fragments and three dashboard widgets. Each binding is ScreenScope, so scoped
 * objects live as long as that screen's injector. The module listed with a binding supplies that
 * screen's own objects; the onboarding activity gets no extra module.
 */
package com.tortevo.mobile.activity

import com.tortevo.mobile.activity.activity_levels.ActivityLevelsFragment
import com.tortevo.mobile.activity.activity_levels.ActivityLevelsModule
import com.tortevo.mobile.activity.gym_ranking.GymRankingFragment
import com.tortevo.mobile.activity.gym_ranking.GymRankingModule
import com.tortevo.mobile.activity.home.ActivityHomeActivity
import com.tortevo.mobile.activity.home.ActivityHomeModule
import com.tortevo.mobile.activity.onboarding.OnboardingActivity
import com.tortevo.mobile.activity.widgets.activity_levels.ActivityDashboardWidget
import com.tortevo.mobile.activity.widgets.activity_levels.ActivityDashboardWidgetModule
import com.tortevo.mobile.activity.widgets.gold_level.GoldLevelWidget
import com.tortevo.mobile.activity.widgets.gold_level.GoldLevelWidgetModule
import com.tortevo.mobile.activity.widgets.gym_ranking.GymRankingDashboardWidget
import com.tortevo.mobile.activity.widgets.gym_ranking.GymRankingDashboardWidgetModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The activity part's screens (with ActivityDataModule for their shared data). */
@Module
interface ActivityBindingsModule {
    /**
     * The return type tells ContributesAndroidInjector which class the generated subcomponent
     * injects; the abstract method itself is never called.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [ActivityHomeModule::class])
    fun bindActivityHomeActivity(): ActivityHomeActivity
    /**
     * No modules listed: onboarding injects only what the enclosing graph already provides.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindOnboardingActivity(): OnboardingActivity
    @ScreenScope
    @ContributesAndroidInjector(modules = [GymRankingModule::class])
    fun bindGymRankingFragment(): GymRankingFragment
    @ScreenScope
    @ContributesAndroidInjector(modules = [ActivityLevelsModule::class])
    fun bindActivityLevelsFragment(): ActivityLevelsFragment
    /**
     * Widgets get their own ScreenScope injector, the same as full screens.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [ActivityDashboardWidgetModule::class])
    fun bindActivityDashboardWidget(): ActivityDashboardWidget
    @ScreenScope
    @ContributesAndroidInjector(modules = [GoldLevelWidgetModule::class])
    fun bindGoldLevelWidget(): GoldLevelWidget
    @ScreenScope
    @ContributesAndroidInjector(modules = [GymRankingDashboardWidgetModule::class])
    fun bindGymRankingDashboardWidget(): GymRankingDashboardWidget
}
