package com.tortevo.mobile.checkin_history.tab_content.viewmodel

/** One bar of the chart: the count [value] at position [position]. */
data class BarEntryWrapper(
    val value: Float,
    val position: Int
) {
    val index: Float
        get() = position.toFloat()
}
