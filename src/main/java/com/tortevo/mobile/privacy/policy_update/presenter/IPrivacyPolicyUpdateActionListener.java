package com.tortevo.mobile.privacy.policy_update.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IPrivacyPolicyUpdateActionListener {
    void onPrivacyConfirmClicked();

    void onCloseClicked();
}
