/*
 * Holds a title and an email as one immutable value, equal field by field.
 */
package com.tortevo.mobile.checkin_history.report.list.viewmodel

data class CheckInReportsListItemViewModel(
    val title: String,
    val email: String
)
