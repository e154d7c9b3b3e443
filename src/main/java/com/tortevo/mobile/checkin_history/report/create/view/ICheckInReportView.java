/*
 * Everything the report presenter can tell the screen: open the interval or date pickers with
 * initial values and minimum date, show the email and its error state, progress, content, a sent
 * confirmation or a general error.
 */
package com.tortevo.mobile.checkin_history.report.create.view;

import com.tortevo.mobile.checkin_history.report.create.model.ReportPeriod;

import java.util.List;

public interface ICheckInReportView {
    void showIntervalDatePicker(ReportPeriod period, List<String> values, int initIndex);

    void showReportMessage(String userFullName);

    void showEmail(String email);

    void showStartDatePicker(int year, int month, int day, long minDate);

    void showEndDatePicker(int year, int month, int day, long minDate);

    void showError();

    void showIncorrectEmailError();

    void hideEmailError();

    void showReportSent(String email);

    void showProgress();

    void showContent();
}
