package com.tortevo.mobile.checkin_history.report.create.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ICheckInReportActionListener {
    void onCustomPeriodEndDateRequested();

    void onCustomPeriodStartDateRequested();

    void onReportRequested();

    void onDefinedPeriodIntervalRequested();

    void onRecurringReportRequestChanged(boolean arg0);
}
