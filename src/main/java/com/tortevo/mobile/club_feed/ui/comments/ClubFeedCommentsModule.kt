/*
 * Supplies the Dagger graph for the comments screen. One provider turns the feed parcelled into
 * the launching intent into presenter arguments. The nested declarations bind each interface the
 * screen depends on to its concrete class. Together they let the activity, presenter, view,
 * adapter and use cases be built with only the intent as input.
 */
package com.tortevo.mobile.club_feed.ui.comments

import com.tortevo.mobile.club_feed.model.AggregatedFeed
import com.tortevo.mobile.club_feed.ui.comments.adapter.ClubFeedCommentsDataAdapter
import com.tortevo.mobile.club_feed.ui.comments.adapter.IClubFeedCommentsDataAdapter
import com.tortevo.mobile.club_feed.ui.comments.navigation.IClubFeedCommentsNavigation
import com.tortevo.mobile.club_feed.ui.comments.presenter.ClubFeedCommentsActionsListener
import com.tortevo.mobile.club_feed.ui.comments.presenter.ClubFeedCommentsPresenter
import com.tortevo.mobile.club_feed.ui.comments.presenter.ClubFeedCommentsPresenterArguments
import com.tortevo.mobile.club_feed.ui.comments.usecase.ClubFeedCommentsUseCase
import com.tortevo.mobile.club_feed.ui.comments.usecase.IClubFeedCommentsUseCase
import com.tortevo.mobile.club_feed.ui.comments.view.ClubFeedCommentsView
import com.tortevo.mobile.club_feed.ui.comments.view.IClubFeedCommentsView
import com.tortevo.mobile.club_feed.ui.feed.usecase.ISocialFeedUseCase
import com.tortevo.mobile.club_feed.ui.feed.usecase.SocialFeedUseCase
import com.tortevo.mobile.club_feed.ui.feed.utils.ChallengeViewModelFactory
import com.tortevo.mobile.club_feed.ui.feed.utils.IChallengeViewModelFactory
import com.tortevo.mobile.club_feed.ui.feed.utils.IWorkoutViewModelFactory
import com.tortevo.mobile.club_feed.ui.feed.utils.WorkoutViewModelFactory
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule

import dagger.Binds
import dagger.Module
import dagger.Provides

@Suppress("unused")
@Module
class ClubFeedCommentsModule : BaseActivityFeatureModule<ClubFeedCommentsActivity>() {

    @Provides
    fun providePresenterArguments(activity: ClubFeedCommentsActivity): ClubFeedCommentsPresenterArguments {
        // Reads the feed that createIntent stored under FEED; the non-null assertion throws if the
        // activity was started without it, so the screen fails during injection instead of running
        // with no data.
        val feed = activity.intent.getParcelableExtra<AggregatedFeed>(ClubFeedCommentsActivity.FEED)!!

        return ClubFeedCommentsPresenterArguments(feed)
    }

    /**
     * Binding methods need no bodies, so they live in an interface; each one tells Dagger to
     * answer requests for the interface type with the concrete class.
     */
    @Module
    interface Declarations {
        @Binds
        fun bindChallengeViewModelFactory(instance: ChallengeViewModelFactory): IChallengeViewModelFactory

        @Binds
        fun bindWorkoutViewModelFactory(instance: WorkoutViewModelFactory): IWorkoutViewModelFactory

        /**
         * A request for the actions listener is answered with a ClubFeedCommentsPresenter, so
         * listener calls reach presenter code.
         */
        @Binds
        fun bindActionsListener(instance: ClubFeedCommentsPresenter): ClubFeedCommentsActionsListener

        /**
         * The feed package's SocialFeedUseCase is reused here, next to the comments-specific use
         * case bound below.
         */
        @Binds
        fun bindUseCase(instance: SocialFeedUseCase): ISocialFeedUseCase

        /**
         * Navigation resolves to the activity itself, so calls through IClubFeedCommentsNavigation
         * land in goToChallengeDetails and goToLeaderboard.
         */
        @Binds
        fun bindNavigation(instance: ClubFeedCommentsActivity): IClubFeedCommentsNavigation

        @Binds
        fun bindCommentsUseCase(instance: ClubFeedCommentsUseCase): IClubFeedCommentsUseCase

        @Binds
        fun bindView(instance: ClubFeedCommentsView): IClubFeedCommentsView

        @Binds
        fun bindCommentsDataAdapter(instance: ClubFeedCommentsDataAdapter): IClubFeedCommentsDataAdapter
    }
}
