/*
 * A plain mutable holder for the profile step's screen; it notifies no one of changes.
 * ProfilePrivacyFragment sets its fields and hands it to the binding again after every change.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.viewmodel;

public class ProfilePrivacyViewModel {
    /**
     * Set to false when the profile is made public.
     */
    private boolean nicknameVisible;
    /**
     * Derived by the fragment from profilePublic and nickname.
     */
    private boolean continueButtonEnabled;
    /**
     * Starts false, so the nickname path applies first.
     */
    private boolean profilePublic;
    private String privacyDescriptionText;
    /**
     * Trimmed by the fragment; may be null.
     */
    private String nickname;


    public boolean isNicknameVisible() {
        return nicknameVisible;
    }

    public void setNicknameVisible(boolean nicknameVisible) {
        this.nicknameVisible = nicknameVisible;
    }

    public boolean isContinueButtonEnabled() {
        return continueButtonEnabled;
    }

    public void setContinueButtonEnabled(boolean continueButtonEnabled) {
        this.continueButtonEnabled = continueButtonEnabled;
    }

    public boolean isProfilePublic() {
        return profilePublic;
    }

    public void setProfilePublic(boolean profilePublic) {
        this.profilePublic = profilePublic;
    }

    public String getPrivacyDescriptionText() {
        return privacyDescriptionText;
    }

    public void setPrivacyDescriptionText(String privacyDescriptionText) {
        this.privacyDescriptionText = privacyDescriptionText;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
