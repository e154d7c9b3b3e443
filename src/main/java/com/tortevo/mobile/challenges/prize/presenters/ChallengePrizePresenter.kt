/*
 * Presenter for the challenge prize screen. Attaching a view starts two streams: challenge updates
 * from IChallengeUseCase and a leaders load from IChallengePrizeLeadersUseCase. Both observers
 * lead into updateChallengePrize, which reads the stored prize, fills the header adapter, tells
 * the view whether leaders exist and gives the list adapter a fresh copy of the participants. The
 * participants list and the prize field are shared between the two observers, and updates touch
 * the view, so setView must run before any data arrives.
 */
package com.tortevo.mobile.challenges.prize.presenters

import com.tortevo.mobile.challenges.common.usecase.IChallengeUseCase
import com.tortevo.mobile.challenges.leaderboard.adapter.ParticipantsListAdapter
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.model.ChallengePrize
import com.tortevo.mobile.challenges.model.Participant
import com.tortevo.mobile.challenges.prize.adapter.ChallengePrizeHeaderVMAdapter
import com.tortevo.mobile.challenges.prize.listeners.IChallengePrizeActionsListener
import com.tortevo.mobile.challenges.prize.navigation.IChallengePrizeNavigation
import com.tortevo.mobile.challenges.prize.usecases.IChallengePrizeLeadersUseCase
import com.tortevo.mobile.challenges.prize.usecases.IChallengePrizeUseCase
import com.tortevo.mobile.challenges.prize.view.IChallengePrizeView
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.Features
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ChallengePrizePresenter(
    private val navigation: IChallengePrizeNavigation,
    private val loadParticipantsUseCase: IChallengePrizeLeadersUseCase,
    private val userCredentials: UserCredentials?,
    private val challengeUseCase: IChallengeUseCase,
    private val challengePrizeUseCase: IChallengePrizeUseCase,
    private val headerAdapter: ChallengePrizeHeaderVMAdapter,
    private val challenge: Challenge,
    private val adapter: ParticipantsListAdapter,
    featuresRepository: IFeaturesRepository
) : BasePresenter<IChallengePrizeView>(),
    IChallengePrizeActionsListener {

    /**
     * Read once at construction, so a feature change made later does not affect this presenter
     * instance.
     */
    private val isSocialFeatureAvailable: Boolean = featuresRepository.isFeatureEnabled(Features.SOCIAL.serverCode)

    /**
     * Filled only by participantsObserver and read by updateChallengePrize; it is cleared before
     * each refill so repeated deliveries replace entries instead of piling up duplicates.
     */
    private val participants = ArrayList<Participant>()
    private var prize: ChallengePrize? = null
    private var challengeSubscription: Subscription? = null

    private val challengeObserver = object : BaseObserver<Challenge>() {
        override fun onData(data: Challenge?) {
            super.onData(data)
            // The update may carry null, in which case updateChallengePrize looks up prize id 0.
            updateChallengePrize(data)
        }
    }

    private val participantsObserver = object : BaseObserver<List<Participant>>() {
        override fun onData(data: List<Participant>?) {
            super.onData(data)
            participants.clear()
            // A null delivery becomes an empty list, which later leads to showLeaders(false) when
            // a prize is found.
            participants.addAll(if (data == null) emptyList() else data)
            // Passes the constructor's challenge, not the latest update; only its id is used, so
            // the lookup result is the same.
            updateChallengePrize(challenge)
        }
    }

    override fun setView(view: IChallengePrizeView) {
        super.setView(view)
        // Kept so unbindView can cancel the challenge stream.
        challengeSubscription = challengeUseCase.subscribeChallengeUpdates(challenge.id, challengeObserver)
        loadParticipantsUseCase.loadParticipants(challenge.id, participantsObserver)
    }

    override fun unbindView() {
        super.unbindView()
        challengeSubscription?.unsubscribe()
    }

    override fun onParticipantClicked(participant: Participant?) {
        val agnosticCredentials = userCredentials
        // Navigation needs all of the following: credentials present, a non-null participant whose
        // canViewProfile returns true, and the social feature enabled; the "== true" check turns a
        // null participant into false.
        if (agnosticCredentials != null && participant?.canViewProfile(
                agnosticCredentials.uuid.orEmpty(),
                agnosticCredentials.homeClubUuid.orEmpty()) == true && isSocialFeatureAvailable) {
            navigation.goToParticipantProfile(participant)
        }
    }

    private fun updateChallengePrize(challenge: Challenge?) {
        // If no prize is stored, the header and leaders visibility stay as they were, but the list
        // below is still refreshed.
        prize = challengePrizeUseCase.getPrize(challenge?.id.orZero())
        prize?.let { challengePrize ->
            headerAdapter.setData(challengePrize)
            view.showLeaders(participants.isNotEmpty())
        }

        // A new list is built on every call, so clearing participants later does not change what
        // the adapter already holds.
        val data = ArrayList<Any>()
        data.addAll(participants)
        adapter.data = data
    }
}
