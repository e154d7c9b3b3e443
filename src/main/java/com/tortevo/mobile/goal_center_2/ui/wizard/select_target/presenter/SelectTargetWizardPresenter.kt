package com.tortevo.mobile.goal_center_2.ui.wizard.select_target.presenter

import android.app.Activity
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.goal_center_2.client.GoalApi
import com.tortevo.mobile.goal_center_2.ui.wizard.select_target.view.ISelectTargetWizardView
import com.tortevo.mobile.inject.scopes.ScreenScope
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * Picks the new goal's target: workouts until the member picks another; saving sets the goal (the target with its
 * usual value for a month) on the server and closes the wizard.
 */
@ScreenScope
class SelectTargetWizardPresenter @Inject constructor(
    private val goalApi: GoalApi,
    private val activity: Activity,
    private val coroutineScope: CoroutineScope,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val errorView: NetworkingErrorView
) : BasePresenter<ISelectTargetWizardView>() {

    override fun setView(view: ISelectTargetWizardView?) {
        super.setView(view)
        view?.selectWorkoutsTarget()
    }

    fun onSaveClicked(targetType: String) {
        val observer = object : BaseErrorObserver2<Unit>(errorView) {
            override fun onData(data: Unit?) {
                activity.finish()
            }
        }
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoUseCase) { goalApi.createGoal(targetType, TARGET_VALUES.getValue(targetType)) }
            observer.onData(Unit)
        }
    }

    companion object {
        const val WORKOUTS = "workouts"
        const val CALORIES = "calories"
        const val DURATION = "duration"
        const val DISTANCE = "distance"

        /** A month's target for each kind: workouts, kcal, minutes, km. */
        val TARGET_VALUES = mapOf(WORKOUTS to 12.0, CALORIES to 8000.0, DURATION to 600.0, DISTANCE to 50.0)
    }
}
