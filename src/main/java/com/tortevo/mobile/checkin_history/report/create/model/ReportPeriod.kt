package com.tortevo.mobile.checkin_history.report.create.model

/**
 * The period a check-in report covers; [periodName] is the name the report endpoints use for it (also the
 * "reportingInterval" of a recurring report).
 */
enum class ReportPeriod(val periodName: String) {
    WEEK("WEEK"),
    MONTH("MONTH"),
    YEAR("YEAR"),
    CUSTOM("CUSTOM")
}
