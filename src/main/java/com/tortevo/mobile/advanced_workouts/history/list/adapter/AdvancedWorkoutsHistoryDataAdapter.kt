/*
 * Turns the shown period's type and bounds into the header's view model: a title, whether the week
 * view is active, and whether the next period may be offered.
 */
package com.tortevo.mobile.advanced_workouts.history.list.adapter

import com.tortevo.mobile.advanced_workouts.history.list.model.PeriodType
import com.tortevo.mobile.advanced_workouts.history.list.viewmodel.AdvancedWorkoutsHistoryListViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.register.usecases.ILocalisationUseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/** The period shown (its bounds are local times kept as UTC): "Dec 14 – Dec 20" for a week, "December 2026" for a month. */
data class AdvancedWorkoutsHistoryDataAdapterArgs(
    val periodType: PeriodType,
    val startOfPeriodMillis: Long,
    val endOfPeriodMillis: Long,
    val canShowNextPeriod: Boolean
)

class AdvancedWorkoutsHistoryDataAdapter(
    view: BaseDataView2<AdvancedWorkoutsHistoryListViewModel, *>,
    private val localisationUseCase: ILocalisationUseCase
) : Adapter<AdvancedWorkoutsHistoryDataAdapterArgs, AdvancedWorkoutsHistoryListViewModel>(view) {

    /**
     * A week's title names both bounds, while a month's uses only the start, so any instant within
     * the month gives the same title. LLLL is the stand-alone month name, which some locales spell
     * differently from MMM.
     */
    override fun getViewModel(data: AdvancedWorkoutsHistoryDataAdapterArgs): AdvancedWorkoutsHistoryListViewModel {
        val title = when (data.periodType) {
            PeriodType.WEEKLY -> "${format("MMM d", data.startOfPeriodMillis)} – ${format("MMM d", data.endOfPeriodMillis)}"
            PeriodType.MONTHLY -> format("LLLL yyyy", data.startOfPeriodMillis)
        }
        return AdvancedWorkoutsHistoryListViewModel(data.periodType == PeriodType.WEEKLY, title, data.canShowNextPeriod)
    }

    /**
     * Formats in UTC because the bounds hold local wall-clock times stored as UTC; read in a zone
     * behind UTC, a start at 00:00 would print as the previous day. A new formatter is made on
     * each call, in the current locale.
     */
    private fun format(pattern: String, millis: Long) = SimpleDateFormat(pattern, localisationUseCase.locale)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))
}
