/*
 * Drives the active challenges widget. When a view is set, it subscribes to challenge list updates
 * and puts the joined challenges not finished for all clubs into the list adapter, sorted by end
 * time. It loads once the view can take interaction. hasChallenges, loading and failed decide
 * whether progress, error or empty view shows, and any challenge in the list hides all three.
 * unbindView ends the subscription.
 */
package com.tortevo.mobile.challenges.widget.active_challenges.presenter

import com.tortevo.mobile.challenges.list.usecase.IChallengeListUseCase
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.widget.active_challenges.adapter.ActiveChallengesWidgetAdapter
import com.tortevo.mobile.challenges.widget.active_challenges.view.ActiveChallengesWidgetView
import com.tortevo.mobile.challenges.widget.active_challenges.viewmodel.ActiveChallengesWidgetViewModel
import com.tortevo.mobile.challenges.widget.navigation.IChallengesWidgetNavigation
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** Shows the challenges the member has joined that still run (soonest end first), kept in step with the table. */
@ScreenScope
class ActiveChallengesWidgetPresenter @Inject constructor(
    private val listAdapter: ActiveChallengesWidgetAdapter,
    private val useCase: IChallengeListUseCase,
    private val navigation: IChallengesWidgetNavigation
) : BasePresenter<ActiveChallengesWidgetView>(), IActiveChallengesWidgetActionsListener {

    /**
     * Starts empty, so unbindView can unsubscribe even if setView never subscribed.
     */
    private var subscription: Subscription = EmptySubscription()
    private var hasChallenges = false
    private var loading = false
    private var failed = false

    override fun setView(view: ActiveChallengesWidgetView?) {
        super.setView(view)
        subscription = useCase.subscribeOnChallengesUpdates(object : BaseObserver<List<Challenge>>() {
            override fun onData(data: List<Challenge>) {
                // Example: three joined challenges, one of them finished for all clubs, leave two
                // rows; challenges not joined never appear.
                val active = data.filter { it.isJoined && !it.isChallengeCompletelyFinishedForAllClubs }
                    .sortedBy { it.endTimeV2 }
                hasChallenges = active.isNotEmpty()
                listAdapter.setData(active)
                showState()
            }
        })
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        load()
    }

    override fun unbindView() {
        super.unbindView()
        subscription.unsubscribe()
    }

    private fun load() = useCase.loadChallenges(object : BaseObserver<List<Challenge>>() {
        override fun onStarted() {
            loading = true
            // A new load clears an old failure, so progress shows instead of the error.
            failed = false
            showState()
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            // The view is redrawn on the next showState call, such as the one in onFinished.
            failed = true
        }

        override fun onFinished() {
            loading = false
            showState()
        }
    })

    private fun showState() {
        view?.displayData(ActiveChallengesWidgetViewModel().apply {
            // Example: with no rows, loading shows progress, a failed load shows the error, and an
            // empty successful load shows the empty view.
            isProgressVisible = !hasChallenges && loading
            isErrorViewVisible = !hasChallenges && !loading && failed
            isEmptyViewVisible = !hasChallenges && !loading && !failed
        })
    }

    /**
     * Retry simply reruns load.
     */
    override fun onRetryClick() = load()

    override fun onSeeAll() = navigation.goToChallengesList()

    override fun onChallengeSelected(challenge: Challenge) = navigation.goToChallenge(challenge)
}
