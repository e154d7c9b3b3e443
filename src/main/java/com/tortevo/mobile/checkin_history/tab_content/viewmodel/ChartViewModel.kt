package com.tortevo.mobile.checkin_history.tab_content.viewmodel

/** The bars of a year: one label and one value per month. */
data class ChartViewModel(
    val labels: List<String>,
    val values: List<BarEntryWrapper>
)
