package com.tortevo.mobile.qlt_locked_features.membership_inactive.viewmodel;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public class MembershipInactiveViewModel {
    private CharSequence message;

    public MembershipInactiveViewModel() {
    }

    public MembershipInactiveViewModel(CharSequence message) {
        this.message = message;
    }


    public CharSequence getMessage() {
        return message;
    }

    public void setMessage(CharSequence message) {
        this.message = message;
    }
}
