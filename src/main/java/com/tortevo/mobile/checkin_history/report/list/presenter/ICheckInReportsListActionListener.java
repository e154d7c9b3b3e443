/*
 * Actions from the reports list screen: start creating a report, or delete a given one.
 */
package com.tortevo.mobile.checkin_history.report.list.presenter;

import com.tortevo.mobile.checkin_history.client.dto.CheckInReport;

public interface ICheckInReportsListActionListener {
    void onCreateReportClicked();

    void onDeleteReport(CheckInReport report);
}
