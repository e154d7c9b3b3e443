package com.tortevo.mobile.privacy.settings.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface IPrivacySettingsActionListener {
    void onDeleteMyProfileSelected();

    void onNicknameClicked();

    void onPublicPrivacyToggled(boolean arg0);
}
