/*
 * Fetches the member's running goal and completed goals each time the goal center view becomes
 * available. It then feeds both lists to the shared pager adapter and switches to the
 * running-goals tab. The request runs through runWithCoroutine on the injected scope, with an
 * observer built on the networking error view.
 */
package com.tortevo.mobile.goal_center_2.ui.tabs.screen.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.goal_center_2.client.GoalApi
import com.tortevo.mobile.goal_center_2.model.Goal
import com.tortevo.mobile.goal_center_2.ui.tabs.screen.adapter.GoalCenterPagerAdapter
import com.tortevo.mobile.goal_center_2.ui.tabs.screen.view.IGoalCenterView
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/** Loads the member's running goal and reached goals into the tabs each time the screen shows. */
@ScreenScope
class GoalCenterPresenter @Inject constructor(
    private val goalApi: GoalApi,
    private val pagerAdapter: GoalCenterPagerAdapter,
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val errorView: NetworkingErrorView
) : BasePresenter<IGoalCenterView>(), GoalCenterActionsListener {

    /**
     * This runs every time the view becomes available, so returning to the screen reloads both
     * lists.
     */
    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        val observer = object : BaseErrorObserver2<Pair<List<Goal>, List<Goal>>>(errorView) {
            override fun onData(data: Pair<List<Goal>, List<Goal>>) {
                pagerAdapter.setGoals(data.first, data.second)
                // view is null while detached; the tab switch is then skipped, but the adapter has
                // already been updated.
                view?.openActiveGoalsTab()
            }
        }
        runWithCoroutine(coroutineScope, observer) {
            // The pair's first list holds at most one goal. When getActiveGoal returns null, the
            // first page is empty and shows the no-goals line.
            observer.onData(runAsyncAwait(networkInfoUseCase) {
                listOfNotNull(goalApi.getActiveGoal()?.goal) to goalApi.getCompletedGoals()
            })
        }
    }
}
