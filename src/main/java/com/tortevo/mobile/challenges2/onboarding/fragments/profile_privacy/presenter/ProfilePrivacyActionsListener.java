/*
 * Implemented by ProfilePrivacyFragment, which sets itself as its binding's listener to receive
 * these.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.presenter;

public interface ProfilePrivacyActionsListener {
    void onNicknameChanged(Object arg0);

    void onProfilePublicityChanged(boolean arg0);

    void onContinueSelected();
}
