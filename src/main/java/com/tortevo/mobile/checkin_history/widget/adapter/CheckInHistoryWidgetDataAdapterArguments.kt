package com.tortevo.mobile.checkin_history.widget.adapter

import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/** The widget's title (from the feature's widget settings), icon and the user's total number of check-ins. */
data class CheckInHistoryWidgetDataAdapterArguments(
    val title: LocaleDetails?,
    val iconUrl: String?,
    val checkInsCount: Int
)
