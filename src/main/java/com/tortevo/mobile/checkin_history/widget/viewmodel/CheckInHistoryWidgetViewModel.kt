/*
 * Holds what the tile shows. countLabel gives count as plain digits, e.g. 12 as "12".
 */
package com.tortevo.mobile.checkin_history.widget.viewmodel

import androidx.annotation.DrawableRes

data class CheckInHistoryWidgetViewModel(
    val iconUrl: String?,
    @DrawableRes val iconPlaceholderDrawable: Int,
    val count: Int,
    val title: String
) {
    val countLabel: String
        get() = count.toString()
}
