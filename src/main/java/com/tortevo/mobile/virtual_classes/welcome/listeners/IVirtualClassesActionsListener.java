package com.tortevo.mobile.virtual_classes.welcome.listeners;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IVirtualClassesActionsListener {
    void onCheckButtonClicked();

    void onReceiveEmailNotificationsChecked(boolean arg0);

    void onPrivacyPolicyClicked();

    void onTermsOfUseClicked();
}
