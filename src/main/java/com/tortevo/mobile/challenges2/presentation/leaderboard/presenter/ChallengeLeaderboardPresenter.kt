/*
 * Drives a challenge leaderboard screen: it makes sure a challenge is available, either injected
 * or loaded by id, pushes header data to a data adapter, then pages participants into a list
 * adapter. When the challenge observer receives data, it starts the participant load. The
 * participants observer appends each page, records whether more may follow and clears the loading
 * and refresh flags when finished. The flags isRefreshing, isParticipantsLoading and canLoadMore
 * are shared by both observers and the user actions; they gate pagination and choose between
 * full-screen and non-blocking progress and errors. setView starts the first load.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard.presenter

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.model.ChallengeParticipant
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.ILoadChallengesUseCase
import com.tortevo.mobile.challenges2.presentation.fragments.participants.usecase.IChallengeParticipantsUseCase
import com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.ChallengeLeaderboardDataAdapter
import com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.IChallengeLeaderboardDataAdapter
import com.tortevo.mobile.challenges2.presentation.leaderboard.adapter.IChallengeLeaderboardListAdapter
import com.tortevo.mobile.challenges2.presentation.leaderboard.navigation.ChallengeLeaderboardNavigation
import com.tortevo.mobile.challenges2.presentation.leaderboard.view.IChallengeLeaderboardView
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.util.IUserProfileModularizedRepository
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.ArrayList
import javax.inject.Inject

@ScreenScope
class ChallengeLeaderboardPresenter @Inject constructor(
    private val navigation: ChallengeLeaderboardNavigation,
    private var challenge: Challenge?,
    private val challengeId: Long,
    private val dataAdapter: IChallengeLeaderboardDataAdapter,
    private val listAdapter: IChallengeLeaderboardListAdapter,
    private val userRepository: IUserProfileModularizedRepository,
    private val participantsUseCase: IChallengeParticipantsUseCase,
    private val loadChallengesUseCase: ILoadChallengesUseCase,
    private val userCredentials: UserCredentials?,
    private val errorView: NetworkingErrorView
) : BasePresenter<IChallengeLeaderboardView>(), ChallengeLeaderboardActionsListener {

    /**
     * Stays false until a full page arrives, so onLoadMore does nothing before the first page.
     */
    private var canLoadMore: Boolean = false
    private var isParticipantsLoading: Boolean = false
    /**
     * Set by onRefresh and cleared in the participants observer's onFinished or the challenge
     * observer's onError; while true, spinners are skipped and errors go to the base observer.
     */
    private var isRefreshing: Boolean = false

    private val loadChallengeObserver: BaseErrorObserver2<Challenge> = object : BaseErrorObserver2<Challenge>(errorView, null) {

        override fun onStarted() {
            super.onStarted()
            // During a refresh the refresh indicator is already shown, so the full-screen progress
            // is skipped.
            if (!isRefreshing) {
                view?.showProgress()
            }
        }

        override fun onData(data: Challenge) {
            challenge = data
            updateAdapterData()
            loadInitialParticipants()
        }

        // A failed refresh goes to base error handling and ends the refresh state; a failed first
        // load replaces the screen with a connection or generic error.
        override fun onError(error: Throwable?) {
            if (isRefreshing) {
                super.onError(error)
                view?.hideNonBlockingProgress()
                isRefreshing = false
            } else if (error is NoInternetException) {
                view?.showConnectionError()
            } else {
                view?.showError()
            }
        }
    }

    private val participantsObserver: BaseErrorObserver2<List<ChallengeParticipant>> = object : BaseErrorObserver2<List<ChallengeParticipant>>(errorView, null) {

        override fun onStarted() {
            isParticipantsLoading = true
            if (!isRefreshing) {
                listAdapter.showProgress()
            }
        }

        override fun onData(data: List<ChallengeParticipant>) {
            // A full page of 25 means more participants may follow
            canLoadMore = data.size >= 25
            // If every participant in the page is already present by equality, nothing is
            // appended; a page that only partly overlaps is appended in full.
            if (!participants.containsAll(data)) {
                participants.addAll(data)
                listAdapter.setDataToDisplay(participants)
            }
            view?.showContent()
        }

        override fun onError(error: Throwable) {
            when {
                // Once rows are on screen, or during a refresh, errors go to the base observer
                // rather than replacing the content.
                participants.isNotEmpty() || isRefreshing -> super.onError(error)
                error is NoInternetException -> view?.showConnectionError()
                else -> view?.showError()
            }
        }

        override fun onFinished() {
            // This is the only place the loading flag drops, so pagination stays blocked until a
            // participants load finishes.
            isParticipantsLoading = false
            isRefreshing = false
            view?.hideNonBlockingProgress()
            listAdapter.hideProgress()
        }
    }

    /**
     * Accumulates pages across loads and is emptied only by loadInitialParticipants.
     */
    private val participants: MutableList<ChallengeParticipant> = ArrayList()

    override fun setView(view: IChallengeLeaderboardView) {
        super.setView(view)
        // Without an injected challenge it is fetched first, and the observer's onData then
        // continues into the participant load.
        if (challenge == null) {
            loadChallenge()
        } else {
            updateAdapterData()
            view.showProgress()
            loadInitialParticipants()
        }
    }

    override fun onLoadMore() {
        if (!isRefreshing && !isParticipantsLoading && canLoadMore) {
            // Resumes after the last rank shown: with last rank 25 it requests from 26; with no
            // rows, orZero gives 0, so it requests from 1.
            loadParticipants(participants.lastOrNull()?.rank.orZero() + 1)
        }
    }

    override fun onRetry() {
        view?.showProgress()
        if (challenge == null) {
            loadChallenge()
        } else {
            // Retry continues from after the last shown participant instead of reloading from rank
            // 1.
            loadParticipants(participants.lastOrNull()?.rank.orZero() + 1)
        }
    }

    override fun onRefresh() {
        isRefreshing = true
        // A forced reload; on success, onData clears the list and reloads participants from rank
        // 1.
        loadChallenge(true)
    }

    override fun onParticipantClicked(participant: ChallengeParticipant) {
        // Only a tap on the current user's own row navigates; other rows are ignored.
        if (participant.id == userCredentials?.uuid) {
            navigation.goToSocialFeed()
        }
    }

    private fun updateAdapterData() {
        challenge?.let {
            dataAdapter.setData(ChallengeLeaderboardDataAdapter.Args(it, userRepository.userFullName, userRepository.profilePicture))
        }
    }

    private fun loadChallenge(isForced: Boolean = false) {
        loadChallengesUseCase.loadChallenge(challengeId, loadChallengeObserver, isForced)
    }

    private fun loadInitialParticipants() {
        challenge?.let {
            // Cleared before the reload so that a refresh replaces the rows instead of appending
            // to them.
            participants.clear()
            listAdapter.setChallenge(it)
            loadParticipants(1)
        }
    }

    private fun loadParticipants(startingFrom: Int) =
            participantsUseCase.loadChallengeParticipants(challengeId, startingFrom, false, participantsObserver)
}
