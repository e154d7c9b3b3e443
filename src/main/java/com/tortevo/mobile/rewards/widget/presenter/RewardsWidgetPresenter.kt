/*
 * Drives the rewards tile. When the view becomes interactive, it shows a loading state with the
 * last known points, then fetches fresh points on the IO dispatcher and shows them. A tap asks the
 * navigation to open the rewards screen. points is the only state and keeps its value after a
 * failed load, so a failed refresh shows the previous value again.
 */
package com.tortevo.mobile.rewards.widget.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.client.RewardsApi
import com.tortevo.mobile.rewards.widget.adapter.RewardsWidgetDataAdapter
import com.tortevo.mobile.rewards.widget.adapter.RewardsWidgetDataAdapterArguments
import com.tortevo.mobile.rewards.widget.listeners.RewardsWidgetActionsListener
import com.tortevo.mobile.rewards.widget.view.RewardsWidgetView
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

/** Loads the member's points from the server into the rewards tile; a tap opens the rewards screen. */
@ScreenScope
class RewardsWidgetPresenter @Inject constructor(
    private val dataAdapter: RewardsWidgetDataAdapter,
    private val rewardsApi: RewardsApi,
    private val scope: CoroutineScope,
    private val navigation: IRewardsWidgetNavigation
) : BasePresenter<RewardsWidgetView>(), RewardsWidgetActionsListener {

    /**
     * The last points loaded successfully; null until the first load succeeds.
     */
    private var points: Double? = null

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // introWasProcessed is always passed as true by this presenter.
        dataAdapter.setData(RewardsWidgetDataAdapterArguments(true, true, points))
        // Each call starts a new load. Overlapping loads both write points and call setData, in
        // the order they finish.
        scope.launch {
            try {
                points = withContext(Dispatchers.IO) { rewardsApi.getPoints() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.w(e, "Reward points not loaded")
            }
            // Runs after a success and after an ordinary failure alike, ending the loading state
            // either way.
            dataAdapter.setData(RewardsWidgetDataAdapterArguments(true, false, points))
        }
    }

    override fun onRewardSectionSelected() {
        navigation.openRewards()
    }
}

/**
 * Implemented by RewardsDashboardWidget and bound to it in RewardsWidgetModule.
 */
interface IRewardsWidgetNavigation {
    fun openRewards()
}
