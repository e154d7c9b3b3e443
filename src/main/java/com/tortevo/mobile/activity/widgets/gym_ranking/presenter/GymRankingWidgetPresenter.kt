/*
 * Once the view can interact, starts a ranking load and turns each observer callback into one
 * adapter update. The last ranking is cached so that later loads and errors keep showing it. The
 * presenter also acts as the view's click listener and forwards taps to navigation.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.presenter

import com.tortevo.mobile.activity.client.dto.RankingWithLeaderBoard
import com.tortevo.mobile.activity.gym_ranking.usecase.IGymRankingUseCase
import com.tortevo.mobile.activity.widgets.gym_ranking.adapter.GymRankingWidgetDataAdapter
import com.tortevo.mobile.activity.widgets.gym_ranking.adapter.GymRankingWidgetDataAdapterArguments
import com.tortevo.mobile.activity.widgets.gym_ranking.listeners.GymRankingWidgetActionsListener
import com.tortevo.mobile.activity.widgets.gym_ranking.navigation.IGymRankingWidgetNavigation
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The gym ranking widget: loads the user's rank with the first leaderboard page (progress until it comes; nothing
 * to show when it fails) and opens the gym ranking when tapped.
 */
@ScreenScope
class GymRankingWidgetPresenter @Inject constructor(
    private val useCase: IGymRankingUseCase,
    private val adapter: GymRankingWidgetDataAdapter,
    private val navigation: IGymRankingWidgetNavigation
) : BasePresenter<BaseView<*>>(), GymRankingWidgetActionsListener {

    /**
     * Null until the first onData; kept across reloads so a restarted or failed load does not
     * blank the widget.
     */
    private var ranking: RankingWithLeaderBoard? = null

    private val observer = object : UseCaseObserver<RankingWithLeaderBoard> {
        override fun onStarted() {
            // The loading state is shown only when nothing is cached; with a cached ranking a
            // reload keeps it visible.
            if (ranking == null) show(null, true)
        }

        override fun onData(data: RankingWithLeaderBoard) {
            ranking = data
            show(data, false)
        }

        override fun onError(error: Throwable?) {
            // The cached ranking, possibly null, is shown with loading off, which clears the
            // loading state set in onStarted.
            show(ranking, false)
        }
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // Every time the view becomes interactive a new load starts, reusing the same observer.
        useCase.loadUserRankingWithLeaderboard(observer)
    }

    override fun onGymRankingClick() {
        navigation.goToGymRanking()
    }

    private fun show(data: RankingWithLeaderBoard?, loading: Boolean) {
        // isPublicProfile is read again on each update.
        adapter.setData(GymRankingWidgetDataAdapterArguments(data, loading, useCase.isPublicProfile()))
    }
}
