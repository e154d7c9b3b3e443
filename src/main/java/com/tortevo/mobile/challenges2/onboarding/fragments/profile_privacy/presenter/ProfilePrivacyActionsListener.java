package com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface ProfilePrivacyActionsListener {
    void onNicknameChanged(Object arg0);

    void onProfilePublicityChanged(boolean arg0);

    void onContinueSelected();
}
