/*
 * Immutable display state for the check-in report screen: visibility, labels and values of the
 * defined and custom period inputs, plus flags for recurring reports and request availability.
 */
package com.tortevo.mobile.checkin_history.report.create.viewmodel

data class CheckInReportViewModel(
        val isDefinedPeriodVisible : Boolean,
        val definedPeriodLabel : String,
        val definedPeriodValue: String,

        val periodicalReportsLabel: String,
        val recurringReportsDisabled : Boolean,

        val isCustomPeriodVisible : Boolean,
        val customPeriodStartValue: String,
        val customPeriodEndValue: String,

        val isReportRequestAvailable : Boolean
)
