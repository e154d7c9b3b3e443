/*
 * Privacy settings callbacks: delete profile, nickname tap, and a public-profile toggle with a
 * boolean.
 */
package com.tortevo.mobile.privacy.settings.presenter;

public interface IPrivacySettingsActionListener {
    void onDeleteMyProfileSelected();

    void onNicknameClicked();

    void onPublicPrivacyToggled(boolean arg0);
}
