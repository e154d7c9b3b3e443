/*
 * Holds the REST path templates for an exerciser's check-in history, latest check-in, report
 * requests and recurring reports, plus the date-range query parameter names.
 */
package com.tortevo.mobile.checkin_history.client

private const val PATH_CHECK_IN_HISTORY = "/np/exercisers/%s/check-ins/history"
private const val PATH_LATEST_CHECK_IN = "/np/exercisers/%s/latest-check-in"
private const val PATH_CHECK_IN_REPORT_REQUEST = "/np/exercisers/%s/check-ins/report"
private const val PATH_RECURRING_REPORTS = "/np/exercisers/%s/check-ins/recurring-reports"
/**
 * Takes two format arguments: the exercisers segment first, then the recurring-reports segment.
 */
private const val PATH_RECURRING_REPORT = "/np/exercisers/%s/check-ins/recurring-reports/%s"
private const val PARAM_START_DATE = "startDate"
private const val PARAM_END_DATE = "endDate"
