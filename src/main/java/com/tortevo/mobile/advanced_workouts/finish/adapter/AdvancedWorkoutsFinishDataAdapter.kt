/*
 * Turns the finish screen's state into a FinishExercisesViewModel. It counts the checked
 * exercises, formats the chosen timestamp in the device's formats, and shows or collapses the
 * stats depending on whether calculated data exists.
 */
package com.tortevo.mobile.advanced_workouts.finish.adapter

import android.text.format.DateFormat
import com.tortevo.mobile.advanced_workouts.finish.viewmodel.FinishExercisesViewModel
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import java.util.Date

interface IAdvancedWorkoutsFinishDataAdapter : IDataAdapter<AdvancedWorkoutsFinishDataAdapter.Arguments>

/** Turns the finish screen's state into what it shows. */
class AdvancedWorkoutsFinishDataAdapter(
    view: BaseDataView2<FinishExercisesViewModel, *>,
    private val dateFormat: java.text.DateFormat,
    private val timeFormat: java.text.DateFormat
) : Adapter<AdvancedWorkoutsFinishDataAdapter.Arguments, FinishExercisesViewModel>(view), IAdvancedWorkoutsFinishDataAdapter {

    /**
     * The formats come from the device settings: a medium date format, and a time format that
     * follows the 12-hour or 24-hour choice.
     */
    constructor(view: BaseDataView2<FinishExercisesViewModel, *>, context: android.content.Context) :
        this(view, DateFormat.getMediumDateFormat(context), DateFormat.getTimeFormat(context))

    data class Arguments(
        val exercises: List<AdvancedWorkoutsExercise>,
        val selectedTimestamp: Long,
        val showSaveButton: Boolean,
        val isOwnTemplate: Boolean,
        val isCalculatedDataAvailable: Boolean,
        val calories: Int?,
        val activityPoints: Int?
    )

    /**
     * For five exercises with three checked, this gives 3 and 5. Date and time are formatted from
     * the same instant, so they always agree.
     */
    override fun getViewModel(data: Arguments): FinishExercisesViewModel {
        val date = Date(data.selectedTimestamp)
        // isCalculatedDataAvailable is used twice, as the visibility of calories and of activity
        // points. It also picks the stats height: wrap content when true, 0 when false.
        return FinishExercisesViewModel(
            data.exercises.count { it.isChecked },
            data.exercises.size,
            dateFormat.format(date),
            timeFormat.format(date),
            data.isCalculatedDataAvailable,
            data.calories,
            data.isCalculatedDataAvailable,
            data.activityPoints,
            data.showSaveButton,
            if (data.isCalculatedDataAvailable) STATS_HEIGHT else 0
        )
    }

    companion object {
        private const val STATS_HEIGHT = -2 // wrap content
    }
}
