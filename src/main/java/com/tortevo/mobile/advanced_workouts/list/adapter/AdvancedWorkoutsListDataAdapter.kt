/*
 * Turns the library's flow type and workout time into the header's view model.
 */
package com.tortevo.mobile.advanced_workouts.list.adapter

import android.content.Context
import android.text.format.DateFormat
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import java.util.Date

/** The library's header: the workout's date and time, shown unless the library serves a template (flows 0 and 1). */
class AdvancedWorkoutsListDataAdapter(
    view: BaseDataView2<AdvancedWorkoutsListViewModel, *>,
    private val context: Context
) : Adapter<AdvancedWorkoutsListDataAdapter.Arguments, AdvancedWorkoutsListViewModel>(view) {

    data class Arguments(val flowType: Int, val workoutTrackTime: Long)

    override fun getViewModel(data: Arguments): AdvancedWorkoutsListViewModel {
        /**
         * workoutTrackTime is read as epoch milliseconds.
         */
        val time = Date(data.workoutTrackTime)
        /**
         * For example, flow 2 gives true and 0 gives false. The date and time follow the device
         * locale, and the time follows its 12- or 24-hour setting.
         */
        return AdvancedWorkoutsListViewModel(
            data.flowType != 0 && data.flowType != 1,
            DateFormat.getMediumDateFormat(context).format(time),
            DateFormat.getTimeFormat(context).format(time)
        )
    }
}
