package com.tortevo.mobile.qlt_locked_features.membership_inactive.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface MembershipInactiveActionsListener {
    void onFaqClicked();
}
