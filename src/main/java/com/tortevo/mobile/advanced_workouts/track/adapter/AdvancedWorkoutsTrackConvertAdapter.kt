/*
 * Turns the tracked exercises into the progress shown on the track screen: the whole-number
 * percentage of exercises ticked off.
 */
package com.tortevo.mobile.advanced_workouts.track.adapter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.track.viewmodel.EditExercisesViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/** The tracked exercises. */
data class AdvancedWorkoutsTrackConvertAdapterArgs(val exercises: List<AdvancedWorkoutsExercise>)

/** The track screen's progress: the share of the exercises ticked off. */
class AdvancedWorkoutsTrackConvertAdapter(view: BaseDataView2<EditExercisesViewModel, *>) :
    Adapter<AdvancedWorkoutsTrackConvertAdapterArgs, EditExercisesViewModel>(view) {

    override fun getViewModel(data: AdvancedWorkoutsTrackConvertAdapterArgs): EditExercisesViewModel {
        val done = data.exercises.count { it.isChecked }
        // Integer division rounds down, so 2 of 3 gives 66. An empty list gives 0 instead of
        // dividing by zero.
        return EditExercisesViewModel(if (data.exercises.isEmpty()) 0 else done * 100 / data.exercises.size)
    }
}
