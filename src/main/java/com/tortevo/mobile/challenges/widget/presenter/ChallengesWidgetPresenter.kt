/*
 * Drives the challenges widget. setView subscribes challengeObserver to challenge updates and
 * featureStateObserver to the feature's state, onViewIsAvailableForInteraction starts a load
 * through updateChallengesObserver, and unbindView releases both subscriptions. challengeObserver
 * filters and sorts each update, stores it in the shared challenges list, and pushes it to the
 * list adapter and the data adapter. updateChallengesObserver only switches the loading and
 * failure flags, and updateData always pairs those flags with the stored list. User actions go
 * straight to navigation, and retry repeats the load.
 */
package com.tortevo.mobile.challenges.widget.presenter

import com.tortevo.mobile.challenges.list.usecase.IChallengeListUseCase
import javax.inject.Inject
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.widget.adapter.IChallengesWidgetAdapter
import com.tortevo.mobile.challenges.widget.adapter.IChallengesWidgetDataAdapter
import com.tortevo.mobile.challenges.widget.navigation.IChallengesWidgetNavigation
import com.tortevo.mobile.challenges.widget.view.IChallengesWidgetView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import java.util.concurrent.TimeUnit

@ScreenScope
class ChallengesWidgetPresenter @Inject constructor(
    private val listAdapter: IChallengesWidgetAdapter,
    private val dataAdapter: IChallengesWidgetDataAdapter,
    private val useCase: IChallengeListUseCase,
    private val navigation: IChallengesWidgetNavigation,
    private val featuresUseCase: IFeaturesUseCase,
    private val featureId: String,
    private val systemUtils: ISystemUtils
) : BasePresenter<IChallengesWidgetView>(), IChallengesWidgetActionsListener {

    /**
     * Starts as EmptySubscription, so unbindView can call unsubscribe without a null check.
     */
    private var challengesSubscription: Subscription = EmptySubscription()
    /**
     * Shared by both observers; every updateData call sends this list.
     */
    private val challenges = mutableListOf<Challenge>()

    private val challengeObserver = object : BaseObserver<List<Challenge>>() {
        override fun onData(data: List<Challenge>) {
            super.onData(data)

            // Keeps challenges that end in the future or ended within the last 30 days. For
            // example, if currentTime is day 100 in millis, a challenge ending on day 69 is
            // dropped. Because false sorts before true, challenges not yet joined come before
            // joined ones, and ties are broken by earlier utcEndTime.
            val challenges: List<Challenge> = data
                .filter { challenge -> challenge.endTimeV2 >= systemUtils.currentTime() - TimeUnit.DAYS.toMillis(30) } // filter recently finished challenges
                .sortedWith(compareBy<Challenge> { challenge -> challenge.finished } // non finished first
                    .thenBy { challenge -> challenge.isJoined }
                    .thenBy { challenge -> challenge.utcEndTime })

            // Clearing first makes each update replace the stored list instead of appending to it.
            this@ChallengesWidgetPresenter.challenges.clear()
            this@ChallengesWidgetPresenter.challenges.addAll(challenges)
            listAdapter.setData(challenges)
            // Called with defaults, so it also clears any loading or failure flag.
            updateData()
        }
    }

    private val updateChallengesObserver = object : BaseObserver<List<Challenge>>() {
        override fun onStarted() {
            // Shows the loading state while keeping the challenges already stored.
            updateData(isDataLoading = true)
        }

        override fun onData(data: List<Challenge>) {
            // When joined, unfinished challenges are present, the loading flag set in onStarted
            // stays until challengeObserver's next updateData resets it.
            if (data.filterJoinedAndInProgress().isEmpty())
                updateData()
        }

        override fun onError(error: Throwable?) {
            // Keeps the stored list and raises only the failure flag.
            updateData(isDataLoadingFailed = true)
        }
    }

    private var featureStateSubscription: Subscription = EmptySubscription()

    private val featureStateObserver = object : BaseObserver<Int>() {
        override fun onData(data: Int?) {
            // Locked only when the state equals 1; null and every other value unlock.
            view.showLockedState(data == 1)
        }
    }

    /**
     * Both flags default to false, so a call with no arguments clears them.
     */
    private fun updateData(isDataLoading: Boolean = false, isDataLoadingFailed: Boolean = false) =
            dataAdapter.setData(IChallengesWidgetDataAdapter.Args(challenges, isDataLoading, isDataLoadingFailed))

    override fun setView(view: IChallengesWidgetView?) {
        super.setView(view)

        // Subscriptions are made on bind, while the load itself waits for
        // onViewIsAvailableForInteraction.
        challengesSubscription = useCase.subscribeOnChallengesUpdates(challengeObserver)
        featureStateSubscription = featuresUseCase.subscribeOnFeatureState(featureId, featureStateObserver)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()

        useCase.loadChallenges(updateChallengesObserver)
    }

    override fun unbindView() {
        super.unbindView()

        challengesSubscription.unsubscribe()
        featureStateSubscription.unsubscribe()
    }

    override fun onSeeAll() {
        navigation.goToChallengesList()
    }

    override fun onChallengeSelected(challenge: Challenge) {
        navigation.goToChallenge(challenge)
    }

    override fun onChallengeLeaderboardSelected(challenge: Challenge) {
        navigation.goToChallengeLeaderboard(challenge)
    }

    /**
     * Reuses the same observer, so onStarted raises the loading flag and clears the failure flag.
     */
    override fun onRetryClick() {
        useCase.loadChallenges(updateChallengesObserver)
    }

    /**
     * Keeps joined challenges that are not completely finished for all clubs.
     */
    private fun List<Challenge>.filterJoinedAndInProgress(): List<Challenge> =
            filter { challenge -> challenge.isJoined && !challenge.isChallengeCompletelyFinishedForAllClubs }
}
