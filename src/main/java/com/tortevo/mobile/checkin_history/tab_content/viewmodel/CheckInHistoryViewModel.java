package com.tortevo.mobile.checkin_history.tab_content.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class CheckInHistoryViewModel {
}
