/*
 * Dagger bindings for the prize screen. The challenge is taken from the fragment's arguments, and
 * the fragment also serves as navigation. The interfaces are bound to their use cases, and the
 * presenter, leaders use case and adapter are each built once per screen scope. The adapter
 * reaches the presenter through Lazy, because the presenter also needs the adapter.
 */
package com.tortevo.mobile.challenges.prize

import android.content.Context
import com.tortevo.mobile.challenges.client.ChallengeApi
import com.tortevo.mobile.challenges.common.usecase.ChallengeUseCase
import com.tortevo.mobile.challenges.common.usecase.IChallengeUseCase
import com.tortevo.mobile.challenges.dao.ChallengePrizeLeadersStorageDAO
import com.tortevo.mobile.challenges.dao.ChallengePrizeStorageDAO
import com.tortevo.mobile.challenges.dao.ChallengesDAO
import com.tortevo.mobile.challenges.leaderboard.adapter.ParticipantsListAdapter
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.prize.adapter.ChallengePrizeHeaderVMAdapter
import com.tortevo.mobile.challenges.prize.navigation.IChallengePrizeNavigation
import com.tortevo.mobile.challenges.prize.presenters.ChallengePrizePresenter
import com.tortevo.mobile.challenges.prize.usecases.ChallengePrizeObservableUseCase
import com.tortevo.mobile.challenges.prize.usecases.ChallengePrizeUseCase
import com.tortevo.mobile.challenges.prize.usecases.IChallengePrizeLeadersUseCase
import com.tortevo.mobile.challenges.prize.usecases.IChallengePrizeUseCase
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Lazy
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
class ChallengePrizeModule : BaseFragmentFeatureModule<ChallengePrizeFragment>() {

    @Provides
    fun provideChallenge(fragment: ChallengePrizeFragment): Challenge =
        fragment.requireArguments().getParcelable(ChallengePrizeFragment.ARG_CHALLENGE)!!

    @Provides
    fun provideNavigation(fragment: ChallengePrizeFragment): IChallengePrizeNavigation = fragment

    @Provides
    fun provideChallengeUseCase(useCase: ChallengeUseCase): IChallengeUseCase = useCase

    @Provides
    fun providePrizeUseCase(useCase: ChallengePrizeUseCase): IChallengePrizeUseCase = useCase

    /**
     * The leaders use case is screen scoped, so one instance with its DAOs and API serves the
     * whole screen.
     */
    @Provides
    @ScreenScope
    fun provideLeadersUseCase(context: Context, coroutineScope: CoroutineScope, challengeApi: ChallengeApi,
                              networkInfoUseCase: INetworkInfoUseCase, challengeDao: ChallengesDAO,
                              leadersDAO: ChallengePrizeLeadersStorageDAO, prizeDAO: ChallengePrizeStorageDAO
    ): IChallengePrizeLeadersUseCase =
        ChallengePrizeObservableUseCase(context, coroutineScope, challengeApi, networkInfoUseCase, challengeDao, leadersDAO, prizeDAO)

    @Provides
    @ScreenScope
    fun provideAdapter(presenter: Lazy<ChallengePrizePresenter>) =
        ParticipantsListAdapter { presenter.get().onParticipantClicked(it) }

    @Provides
    @ScreenScope
    fun providePresenter(navigation: IChallengePrizeNavigation, leadersUseCase: IChallengePrizeLeadersUseCase,
                         userCredentials: UserCredentials?, challengeUseCase: IChallengeUseCase,
                         prizeUseCase: IChallengePrizeUseCase, headerAdapter: ChallengePrizeHeaderVMAdapter,
                         challenge: Challenge, adapter: ParticipantsListAdapter, featuresRepository: IFeaturesRepository) =
        ChallengePrizePresenter(navigation, leadersUseCase, userCredentials, challengeUseCase, prizeUseCase, headerAdapter,
            challenge, adapter, featuresRepository)
}
