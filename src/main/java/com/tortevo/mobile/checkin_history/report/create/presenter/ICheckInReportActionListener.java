/*
 * Callbacks the report screen sends to its presenter: email and recurring-switch edits, the chosen
 * period type, requests to open the interval or date pickers and their results, and the report
 * request.
 */
package com.tortevo.mobile.checkin_history.report.create.presenter;

import com.tortevo.mobile.checkin_history.report.create.model.ReportPeriod;

public interface ICheckInReportActionListener {
    void onEmailChanged(String newEmail);

    void onRecurringReportRequestChanged(boolean status);

    void onPeriodTypeChanged(ReportPeriod type);

    void onDefinedPeriodIntervalRequested();

    void onDefinedPeriodIntervalChanged(int index);

    void onCustomPeriodStartDateRequested();

    void onCustomPeriodEndDateRequested();

    void onCustomPeriodStartChanged(int year, int month, int day);

    void onCustomPeriodEndChanged(int year, int month, int day);

    void onReportRequested();
}
