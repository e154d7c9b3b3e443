/*
 * Dagger module for the social feed screen that binds each interface the screen needs to its
 * concrete class. The fragment itself is bound as ISocialFeedNavigation, so navigation requests
 * reach its startActivity calls. The presenter doubles as SocialFeedActionsListener. Presenter
 * arguments come from the fragment's bundle, so the fragment must have received its arguments, as
 * newInstance sets them, before its components are injected.
 */
package com.tortevo.mobile.club_feed.ui.feed

import com.tortevo.mobile.club_feed.ui.feed.listeners.SocialFeedActionsListener
import com.tortevo.mobile.club_feed.ui.feed.navigation.ISocialFeedNavigation
import com.tortevo.mobile.club_feed.ui.feed.presenter.SocialFeedPresenter
import com.tortevo.mobile.club_feed.ui.feed.presenter.SocialFeedPresenterArguments
import com.tortevo.mobile.club_feed.ui.feed.usecase.ISocialFeedUseCase
import com.tortevo.mobile.club_feed.ui.feed.usecase.SocialFeedUseCase
import com.tortevo.mobile.club_feed.ui.feed.utils.ChallengeViewModelFactory
import com.tortevo.mobile.club_feed.ui.feed.utils.IChallengeViewModelFactory
import com.tortevo.mobile.club_feed.ui.feed.utils.IWorkoutViewModelFactory
import com.tortevo.mobile.club_feed.ui.feed.utils.WorkoutViewModelFactory
import com.tortevo.mobile.club_feed.ui.feed.view.ISocialFeedView
import com.tortevo.mobile.club_feed.ui.feed.view.SocialFeedView
import com.tortevo.mobile.core.presentation.view.IErrorView
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule

import dagger.Module
import dagger.Provides

@Module
class SocialFeedFragmentModule : BaseFragmentFeatureModule<SocialFeedFragment>() {

    @Provides
    fun provideView(view: SocialFeedView): ISocialFeedView = view


    @Provides
    fun provideUseCase(useCase: SocialFeedUseCase): ISocialFeedUseCase = useCase

    @Provides
    fun provideErrorView(errorView: NetworkingErrorView): IErrorView = errorView

    /**
     * Returns the same fragment being injected, not a new object, so navigation always runs in the
     * fragment that is currently shown.
     */
    @Provides
    fun provideNavigation(fragment: SocialFeedFragment): ISocialFeedNavigation = fragment

    @Provides
    fun provideWorkoutViewModelFactory(factory: WorkoutViewModelFactory): IWorkoutViewModelFactory = factory

    @Provides
    fun provideChallengeViewModelFactory(factory: ChallengeViewModelFactory): IChallengeViewModelFactory = factory

    /**
     * The presenter is handed out as the listener, so actions raised by the feed go straight to
     * the presenter that also drives the view.
     */
    @Provides
    fun provideActionsListener(presenter: SocialFeedPresenter): SocialFeedActionsListener = presenter

    @Provides
    fun providePresenterArguments(fragment: SocialFeedFragment) : SocialFeedPresenterArguments {
        // A fragment with no arguments bundle throws at the !!, while a bundle that lacks the key
        // gives false, which means the general feed.
        val isPersonalFeed = fragment.arguments?.getBoolean(SocialFeedFragment.KEY_IS_PERSONAL_FEED, false)!!
        // Null when no uuid was stored, as with newInstance(false) for the general feed.
        val userUuid = fragment.arguments?.getString(SocialFeedFragment.KEY_USER_UUID, null)

        return SocialFeedPresenterArguments(isPersonalFeed, userUuid)
    }
}
