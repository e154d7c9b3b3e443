/*
 * Supplies the Dagger bindings for the gym ranking fragment: flags derived from the fragment and
 * its host, the current exerciser id, the activity feature to show, and interface bindings for the
 * presenter, adapters, use cases and navigation. The fragment itself is bound as
 * IGymRankingNavigation, and the presenter is bound as IGymRankingActionListener. IS_SINGLE_SCREEN
 * is read from the arguments set by GymRankingFragment.newInstance.
 */
package com.tortevo.mobile.activity.gym_ranking

import com.tortevo.mobile.activity.IActivityFeature
import com.tortevo.mobile.activity.gym_ranking.GymRankingFragment.Companion.IS_SINGLE_SCREEN
import com.tortevo.mobile.activity.gym_ranking.adapter.GymRankingAdapter
import com.tortevo.mobile.activity.gym_ranking.adapter.IGymRankingAdapter
import com.tortevo.mobile.activity.gym_ranking.adapter.ILeaderBoardListAdapter
import com.tortevo.mobile.activity.gym_ranking.adapter.LeaderBoardListAdapter
import com.tortevo.mobile.activity.gym_ranking.navigation.IGymRankingNavigation
import com.tortevo.mobile.activity.gym_ranking.presenter.GymRankingPresenter
import com.tortevo.mobile.activity.gym_ranking.presenter.IGymRankingActionListener
import com.tortevo.mobile.activity.gym_ranking.usecase.GymRankingUseCase
import com.tortevo.mobile.activity.gym_ranking.usecase.IGymRankingUseCase
import com.tortevo.mobile.activity.ranking_ended.usecase.IShareRankingResultUseCase
import com.tortevo.mobile.activity.ranking_ended.usecase.ShareRankingResultUseCase
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.dashboard.navigation.IDashboard3Screen
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Dagger module for GymRankingFeature
 */
@Module
open class GymRankingModule : BaseFragmentFeatureModule<GymRankingFragment>() {
    companion object {
        const val IS_DASHBOARD_VIEW = "IS_DASHBOARD_VIEW"
        const val EXERCISER_ID      = "EXERCISER_ID"
    }

    @Provides @Named(IS_DASHBOARD_VIEW)
    open fun provideIsDahsboardView(fragment: GymRankingFragment): Boolean = fragment.requireActivity() is IDashboard3Screen

    @Provides @Named(EXERCISER_ID)
    open fun provideExerciserID(userCredentials: UserCredentials?): String? = userCredentials?.uuid

    @Provides @Named(IS_SINGLE_SCREEN)
    open fun provideIsSingleScreen(fragment: GymRankingFragment): Boolean {
        // Throws a NullPointerException if the fragment has no arguments; a missing key yields
        // false.
        return fragment.arguments?.getBoolean(IS_SINGLE_SCREEN)!!
    }

    @Provides @JvmSuppressWildcards
    open fun provideActivityFeature(activityFeatures: MutableList<IActivityFeature>, @Named(IS_SINGLE_SCREEN) isSingleScreen: Boolean): IActivityFeature? {
        // In single-screen mode this picks the first feature that has an activity item with id
        // gymRanking. For example, features [A(items run), B(items gymRanking)] give B, and it
        // returns null if none match.
        if (isSingleScreen) {
            return activityFeatures.firstOrNull { it.activityItems?.any { activityItem -> activityItem.id == "gymRanking" } == true }
        }

        // Otherwise it returns the first feature in the list, or null if the list is empty.
        return activityFeatures.firstOrNull()
    }


    @Provides
    open fun provideActionListener(presenter: GymRankingPresenter): IGymRankingActionListener = presenter

    @Provides
    open fun provideAdapter(adapter: GymRankingAdapter): IGymRankingAdapter = adapter

    @Provides
    open fun provideLeaderBoardListAdapter(adapter: LeaderBoardListAdapter): ILeaderBoardListAdapter = adapter

    @Provides
    open fun provideNavigation(fragment: GymRankingFragment): IGymRankingNavigation = fragment

    @Provides
    open fun provideShareUseCase(useCase: ShareRankingResultUseCase): IShareRankingResultUseCase = useCase

    @Provides
    open fun provideUseCase(useCase: GymRankingUseCase): IGymRankingUseCase = useCase
}
