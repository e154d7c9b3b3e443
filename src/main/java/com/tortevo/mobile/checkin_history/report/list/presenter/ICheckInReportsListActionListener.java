package com.tortevo.mobile.checkin_history.report.list.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ICheckInReportsListActionListener {
}
