/*
 * Maps the check-in history widget's arguments into the view model its widget view shows, with one
 * instance per screen scope bound to the view passed in.
 */
package com.tortevo.mobile.checkin_history.widget.adapter

import android.content.Context

import com.tortevo.mobile.checkin_history.R
import com.tortevo.mobile.checkin_history.widget.view.CheckInHistoryWidgetView
import com.tortevo.mobile.checkin_history.widget.viewmodel.CheckInHistoryWidgetViewModel
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class CheckInHistoryWidgetDataAdapter @Inject constructor(private val context: Context, view: CheckInHistoryWidgetView)
    : Adapter<CheckInHistoryWidgetDataAdapterArguments, CheckInHistoryWidgetViewModel>(view), ICheckInHistoryWidgetDataAdapter {

    override fun getViewModel(data: CheckInHistoryWidgetDataAdapterArguments): CheckInHistoryWidgetViewModel =
            CheckInHistoryWidgetViewModel(
                    iconUrl = data.iconUrl,
                    iconPlaceholderDrawable = R.drawable.ic_db3_widget_check_in_history,
                    count = data.checkInsCount,
                    title = data.title?.getLocalizedValue(context) ?: context.getString(R.string.check_in_history)
            )
}
