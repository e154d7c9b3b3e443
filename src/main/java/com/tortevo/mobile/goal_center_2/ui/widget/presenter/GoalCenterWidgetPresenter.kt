/*
 * Each time the tile shows, this presenter first pushes a loading state that carries the last
 * goal. It then fetches the running goal on the IO dispatcher and pushes the result with a failure
 * flag. The loaded goal is kept in the presenter between loads. A tap on the tile arrives through
 * onWidgetSelected and is passed to the navigation.
 */
package com.tortevo.mobile.goal_center_2.ui.widget.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.goal_center_2.client.GoalApi
import com.tortevo.mobile.goal_center_2.model.GoalWithProgressHistory
import com.tortevo.mobile.goal_center_2.ui.widget.adapter.IGoalCenterWidgetDataAdapter
import com.tortevo.mobile.goal_center_2.ui.widget.view.GoalCenterWidgetView
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

/** Loads the member's running goal into the goal center tile; a tap opens the goal center. */
@ScreenScope
class GoalCenterWidgetPresenter @Inject constructor(
    private val dataAdapter: IGoalCenterWidgetDataAdapter,
    private val goalApi: GoalApi,
    private val scope: CoroutineScope,
    private val navigation: IGoalCenterWidgetNavigation
) : BasePresenter<GoalCenterWidgetView>(), GoalCenterWidgetActionsListener {

    /**
     * The last loaded goal. A failed load leaves it unchanged, so the tile can show the old goal
     * together with the failed flag.
     */
    private var goal: GoalWithProgressHistory? = null

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // The loading state goes out first, carrying the previous goal (null on the first load).
        dataAdapter.setData(IGoalCenterWidgetDataAdapter.Args(goal, true, false))
        scope.launch {
            val failed = try {
                goal = withContext(Dispatchers.IO) { goalApi.getActiveGoal() }
                false
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Any other exception is logged and turns into failed = true.
                Timber.w(e, "Goal not loaded")
                true
            }
            // For example, a success with no running goal gives Args(null, false, false), while a
            // failure gives Args(oldGoal, false, true).
            dataAdapter.setData(IGoalCenterWidgetDataAdapter.Args(goal, false, failed))
        }
    }

    override fun onWidgetSelected() {
        navigation.openGoalCenter()
    }
}

interface GoalCenterWidgetActionsListener {
    fun onWidgetSelected()
}

interface IGoalCenterWidgetNavigation {
    fun openGoalCenter()
}
