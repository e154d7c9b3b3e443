/*
 * Bundles the inputs CheckInReportDataAdapter turns into a view model. The period may be null, and
 * the millis bounds are formatted as UTC dates only when the period is CUSTOM.
 */
package com.tortevo.mobile.checkin_history.report.create.adapter

import com.tortevo.mobile.checkin_history.report.create.model.ReportPeriod

data class CheckInReportDataAdapterArgs(val reportPeriod: ReportPeriod?,
                                        val periodStartMillis: Long,
                                        val periodEndMillis: Long,
                                        val definedPeriodDateLabel: String,
                                        val recurringReportsDisabled: Boolean)
