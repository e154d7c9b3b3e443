/*
 * One-method listener for the link/unlink action of the account settings.
 */
package com.tortevo.mobile.account_settings.presenter;

public interface IAccountSettingsActionsListener {
    void onEGymLinkUnlink();
}
