package com.tortevo.mobile.advanced_workouts.widget.latest.adapter

import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises
import com.tortevo.mobile.advanced_workouts.widget.latest.view.LatestWorkoutsWidgetView
import com.tortevo.mobile.advanced_workouts.widget.latest.viewmodel.LatestWorkoutsWidgetViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The latest workouts widget's state from what is kept and the last load: the workouts when there are some,
 * otherwise progress while loading, an error when the load failed, or the empty state.
 */
@ScreenScope
class LatestWorkoutsWidgetDataAdapter @Inject constructor(view: LatestWorkoutsWidgetView) :
    Adapter<LatestWorkoutsWidgetDataAdapter.Args, LatestWorkoutsWidgetViewModel>(view) {

    data class Args(val exercises: List<HistoryWithExercises>, val isDataLoading: Boolean, val isDataLoadFailed: Boolean)

    override fun getViewModel(data: Args): LatestWorkoutsWidgetViewModel {
        val hasWorkouts = data.exercises.any { it.completedExercises.isNotEmpty() }
        return LatestWorkoutsWidgetViewModel(
            isListVisible = hasWorkouts,
            isProgressVisible = !hasWorkouts && data.isDataLoading,
            isErrorVisible = !hasWorkouts && !data.isDataLoading && data.isDataLoadFailed,
            isEmptyVisible = !hasWorkouts && !data.isDataLoading && !data.isDataLoadFailed
        )
    }
}
