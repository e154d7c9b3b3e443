/*
 * Callbacks from the welcome screen's controls: get started, the newsletter checkbox and two
 * links.
 */
package com.tortevo.mobile.virtual_classes.welcome.listeners;

public interface IVirtualClassesActionsListener {
    void onCheckButtonClicked();

    void onReceiveEmailNotificationsChecked(boolean arg0);

    void onPrivacyPolicyClicked();

    void onTermsOfUseClicked();
}
