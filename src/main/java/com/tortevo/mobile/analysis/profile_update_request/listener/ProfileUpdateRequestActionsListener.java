package com.tortevo.mobile.analysis.profile_update_request.listener;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ProfileUpdateRequestActionsListener {
    void onGenderChanged(boolean arg0);

    void onNextClicked();

    void onDateChanged(int arg0, int arg1, int arg2);
}
