/*
 * Keeps the new challenges widget in step with the challenge list use case. setView subscribes to
 * list updates and unbindView ends that subscription. When the view becomes interactive, a load
 * starts whose observer only tracks loading and failure. Every change goes through showData, which
 * filters and sorts the stored list, feeds the adapter and picks the progress, error or empty
 * view. Joins run through the stats use case and are tracked in two id sets.
 */
package com.tortevo.mobile.challenges.widget.new_challenges.presenter

import com.tortevo.mobile.challenges.list.usecase.IChallengeListUseCase
import com.tortevo.mobile.challenges.model.Challenge
import com.tortevo.mobile.challenges.stats.usecase.ChallengeStatsUseCase
import com.tortevo.mobile.challenges.widget.navigation.IChallengesWidgetNavigation
import com.tortevo.mobile.challenges.widget.new_challenges.adapter.NewChallengesWidgetAdapter
import com.tortevo.mobile.challenges.widget.new_challenges.view.NewChallengesWidgetView
import com.tortevo.mobile.challenges.widget.new_challenges.viewmodel.NewChallengesWidgetViewModel
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Shows the club's running or coming challenges the member has not joined (newest first). A challenge joined here
 * stays on its card as "Joined" while the widget shows; a failed join puts its button back and shows the error.
 */
@ScreenScope
class NewChallengesWidgetPresenter @Inject constructor(
    private val listAdapter: NewChallengesWidgetAdapter,
    private val useCase: IChallengeListUseCase,
    private val statsUseCase: ChallengeStatsUseCase,
    private val navigation: IChallengesWidgetNavigation,
    private val errorView: NetworkingErrorView
) : BasePresenter<NewChallengesWidgetView>(), INewChallengesWidgetActionsListener {

    private var subscription: Subscription = EmptySubscription()
    private var stored: List<Challenge> = emptyList()
    /**
     * Ids joined through this presenter; they stay listed even once the server marks them joined.
     */
    private val joinedHere = mutableSetOf<Long>()
    /**
     * Ids whose join request is running; each such card shows progress.
     */
    private val joining = mutableSetOf<Long>()
    private var loading = false
    private var failed = false

    override fun setView(view: NewChallengesWidgetView?) {
        super.setView(view)
        subscription = useCase.subscribeOnChallengesUpdates(object : BaseObserver<List<Challenge>>() {
            override fun onData(data: List<Challenge>) {
                stored = data
                showData()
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

    /**
     * This observer has no onData, so it changes only loading and failed. stored changes only in
     * the update subscription's onData.
     */
    private fun load() = useCase.loadChallenges(object : BaseObserver<List<Challenge>>() {
        override fun onStarted() {
            loading = true
            // A new load clears any earlier failure, so retrying an empty widget swaps the error
            // view for progress.
            failed = false
            showData()
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            // No redraw here; the error view appears at the next showData, such as the one in
            // onFinished.
            failed = true
        }

        override fun onFinished() {
            loading = false
            showData()
        }
    })

    private fun showData() {
        val shown = stored
            .filter { (!it.isJoined || it.id in joinedHere) && !it.isChallengeCompletelyFinishedForAllClubs }
            .sortedByDescending { it.startTimeV2 }
        listAdapter.setData(shown.map { NewChallengesWidgetAdapter.Item(it, it.id in joining) })
        view?.displayData(NewChallengesWidgetViewModel().apply {
            // The three flags exclude each other and are all false once any card shows. For
            // example, no cards, not loading and failed gives the error view alone.
            isProgressVisible = shown.isEmpty() && loading
            isErrorViewVisible = shown.isEmpty() && !loading && failed
            isEmptyViewVisible = shown.isEmpty() && !loading && !failed
        })
    }

    override fun onJoinChallenge(challenge: Challenge) {
        // A second tap while the same join is running is ignored, since add returns false for an
        // id already present.
        if (!joining.add(challenge.id)) return
        showData()
        statsUseCase.joinChallenge(challenge, object : BaseObserver<Challenge>() {
            override fun onData(data: Challenge) {
                // Keyed by the returned challenge's id. After a failed join nothing is added, so
                // the card goes back to its join button.
                joinedHere.add(data.id)
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                errorView.showGeneralError()
            }

            override fun onFinished() {
                joining.remove(challenge.id)
                showData()
            }
        })
    }

    override fun onRetryClick() = load()

    override fun onSeeAll() = navigation.goToChallengesList()

    override fun onChallengeSelected(challenge: Challenge) = navigation.goToChallenge(challenge)
}
