/*
 * Dagger module that builds the leaderboard screen's dependencies. It pulls the challenge data out
 * of the launching intent. It also binds the concrete presenter, adapters, use cases, view and the
 * activity itself to the interfaces the screen's classes ask for. Both launch forms from
 * ChallengeLeaderboardActivity are covered: the Challenge binding is nullable for id-only
 * launches, and the id binding falls back to the parcelled challenge's id.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard

import android.os.Parcelable

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.ILoadChallengesUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.LoadChallengesUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.participants.usecase.ChallengeParticipantsUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.participants.usecase.IChallengeParticipantsUseCase
import com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.ChallengeLeaderboardDataAdapter
import com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.ChallengeLeaderboardListAdapter
import com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.IChallengeLeaderboardDataAdapter
import com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.IChallengeLeaderboardListAdapter
import com.tortevo.mobile.challenges2.presentation.leaderboard.navigation.ChallengeLeaderboardNavigation
import com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardActionsListener
import com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardPresenter
import com.tortevo.mobile.challenges2.presentation.leaderboard.view.ChallengeLeaderboardView
import com.tortevo.mobile.challenges2.presentation.leaderboard.view.IChallengeLeaderboardView
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule

import dagger.Provides
import dagger.Module

@Module
class ChallengeLeaderboardModule : BaseActivityFeatureModule<ChallengeLeaderboardActivity>() {

  @Provides
  fun provideChallenge(activity: ChallengeLeaderboardActivity): Challenge? {
    // Yields null when the activity was started with the id-only createIntent.
    return activity.intent.getParcelableExtra(ChallengeLeaderboardActivity.EXTRA_CHALLENGE)
  }

  @Provides
  fun provideChallengeId(activity: ChallengeLeaderboardActivity): Long {
    val intent = activity.intent
    // The safe cast gives null when the extra is absent or holds another Parcelable type.
    val challenge = intent.getParcelableExtra<Parcelable>(ChallengeLeaderboardActivity.EXTRA_CHALLENGE) as? Challenge
    // An explicit EXTRA_CHALLENGE_ID wins; otherwise the default is challenge?.id.orZero(). For
    // example, createIntent(context, 7L) yields 7. A challenge with id 42 passed through the other
    // createIntent carries no id extra, so getLongExtra returns the default, 42.
    return intent.getLongExtra(ChallengeLeaderboardActivity.EXTRA_CHALLENGE_ID, challenge?.id.orZero())
  }

  @Provides
  fun provideActionsListener(presenter: ChallengeLeaderboardPresenter): ChallengeLeaderboardActionsListener {
    return presenter
  }

  @Provides
  fun provideDataAdapter(adapter: ChallengeLeaderboardDataAdapter): IChallengeLeaderboardDataAdapter {
    return adapter
  }

  @Provides
  fun provideListAdapter(adapter: ChallengeLeaderboardListAdapter): IChallengeLeaderboardListAdapter {
    return adapter
  }

  @Provides
  fun provideLoadChallengesUseCase(useCase: LoadChallengesUseCase): ILoadChallengesUseCase {
    return useCase
  }

  @Provides
  fun provideNavigation(activity: ChallengeLeaderboardActivity): ChallengeLeaderboardNavigation {
    return activity
  }

  @Provides
  fun provideParticipantsUseCase(useCase: ChallengeParticipantsUseCase): IChallengeParticipantsUseCase {
    return useCase
  }

  @Provides
  fun provideView(view: ChallengeLeaderboardView): IChallengeLeaderboardView {
    return view
  }
}
