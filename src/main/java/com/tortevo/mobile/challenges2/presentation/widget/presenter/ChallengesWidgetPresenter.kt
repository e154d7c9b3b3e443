/*
 * The presenter passes the filter to the data adapter when a view is set. It starts a non-forced
 * load once the view is interactive and a forced one on retry. Each result is filtered, sorted by
 * end time and given to the pager adapter. The remembered list decides whether progress and error
 * may replace what is shown.
 */
package com.tortevo.mobile.challenges2.presentation.widget.presenter

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.list.ChallengeStatus
import com.tortevo.mobile.challenges2.presentation.fragments.list.usecase.ILoadChallengesUseCase
import com.tortevo.mobile.challenges2.presentation.widget.ChallengesWidget.Filter
import com.tortevo.mobile.challenges2.presentation.widget.adapter.ChallengesWidgetDataAdapter
import com.tortevo.mobile.challenges2.presentation.widget.adapter.ChallengesWidgetPagerAdapter
import com.tortevo.mobile.challenges2.presentation.widget.navigation.ChallengesWidgetNavigation
import com.tortevo.mobile.challenges2.presentation.widget.view.ChallengesWidgetView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Loads the running and coming challenges (the stored ones first, then the server's) and shows those of the
 * widget's filter, the ones ending first at the front.
 */
@ScreenScope
class ChallengesWidgetPresenter @Inject constructor(
    private val filter: Filter,
    private val dataAdapter: ChallengesWidgetDataAdapter,
    private val pagerAdapter: ChallengesWidgetPagerAdapter,
    private val loadChallengesUseCase: ILoadChallengesUseCase,
    private val navigation: ChallengesWidgetNavigation
) : BasePresenter<ChallengesWidgetView>(), ChallengesWidgetActionsListener {

    /**
     * The last list given to the pager. It is null before the first result, so progress and error
     * appear only while the widget shows nothing.
     */
    private var shown: List<Challenge>? = null

    override fun setView(view: ChallengesWidgetView?) {
        super.setView(view)
        // Runs on every setView call, including one with a null view.
        dataAdapter.setData(filter)
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        load(false)
    }

    private fun load(forced: Boolean) =
        loadChallengesUseCase.loadChallenges(ChallengeStatus.ACTIVE, forced, object : BaseObserver<List<Challenge>>() {
            override fun onStarted() {
                // Progress replaces only an empty or not-yet-loaded widget; during a reload, cards
                // already shown stay visible.
                if (shown.isNullOrEmpty()) view?.showProgress()
            }

            override fun onData(data: List<Challenge>) {
                val challenges = data.filter {
                    when (filter) {
                        Filter.ALL -> true
                        Filter.JOINED -> it.isJoined
                        // Example: one challenge ends on the 5th and is joined, another ends on
                        // the 3rd and is not. NEW keeps only the 3rd; ALL shows the 3rd, then the
                        // 5th.
                        Filter.NEW -> !it.isJoined
                    }
                }.sortedBy { it.endTime }
                shown = challenges
                pagerAdapter.setData(challenges)
                if (challenges.isEmpty()) view?.showEmpty() else view?.showContent()
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                // An error after cards were shown keeps the cards; only an empty widget switches
                // to the error state.
                if (shown.isNullOrEmpty()) view?.showError()
            }
        })

    override fun onChallengeSelected(challenge: Challenge) = navigation.goToChallenge(challenge)

    override fun onSeeAll() = navigation.goToChallengesList()

    override fun onRetry() = load(true)
}
