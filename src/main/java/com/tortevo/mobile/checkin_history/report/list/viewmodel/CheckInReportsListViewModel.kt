/*
 * Holds three visibility flags as one immutable value, equal field by field.
 */
package com.tortevo.mobile.checkin_history.report.list.viewmodel

data class CheckInReportsListViewModel(
    val isContentVisible: Boolean,
    val isProgressVisible: Boolean,
    val isCreateReportButtonVisible: Boolean
)
