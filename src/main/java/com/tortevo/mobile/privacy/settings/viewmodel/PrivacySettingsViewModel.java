/*
 * Mutable state of the privacy settings screen: which options are visible, what the user accepted,
 * whether the profile is public, the nickname and the description text. Booleans start false and
 * Strings start null, and nothing checks one field against another. Visibility and value are
 * separate fields, so an option can hold a value while hidden.
 */
package com.tortevo.mobile.privacy.settings.viewmodel;

public class PrivacySettingsViewModel {
    /**
     * Value of the mirror privacy option; mirrorPrivacyVisible decides on its own whether the
     * option shows.
     */
    private boolean mirrorPrivacyAccepted;
    private boolean gdprOptionVisible;
    private boolean mirrorPrivacyVisible;
    /**
     * Its getter is getNicknameVisible, not isNicknameVisible like the other flags.
     */
    private boolean nicknameVisible;
    private boolean dataProcessingAccepted;
    private boolean profilePublic;
    /**
     * A plain String, so it carries no link spans.
     */
    private String privacyDescriptionText;
    /**
     * Null until setNickname runs; no trimming or length check is applied.
     */
    private String nickname;
    /**
     * False by default; only setDeleteButtonVisible changes it.
     */
    private boolean deleteButtonVisible;


    public boolean isMirrorPrivacyAccepted() {
        return mirrorPrivacyAccepted;
    }

    public void setMirrorPrivacyAccepted(boolean mirrorPrivacyAccepted) {
        this.mirrorPrivacyAccepted = mirrorPrivacyAccepted;
    }

    public boolean isGdprOptionVisible() {
        return gdprOptionVisible;
    }

    public void setGdprOptionVisible(boolean gdprOptionVisible) {
        this.gdprOptionVisible = gdprOptionVisible;
    }

    public boolean isMirrorPrivacyVisible() {
        return mirrorPrivacyVisible;
    }

    public void setMirrorPrivacyVisible(boolean mirrorPrivacyVisible) {
        this.mirrorPrivacyVisible = mirrorPrivacyVisible;
    }

    public boolean getNicknameVisible() {
        return nicknameVisible;
    }

    public void setNicknameVisible(boolean nicknameVisible) {
        this.nicknameVisible = nicknameVisible;
    }

    public boolean isDataProcessingAccepted() {
        return dataProcessingAccepted;
    }

    public void setDataProcessingAccepted(boolean dataProcessingAccepted) {
        this.dataProcessingAccepted = dataProcessingAccepted;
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

    public boolean isDeleteButtonVisible() {
        return deleteButtonVisible;
    }

    public void setDeleteButtonVisible(boolean deleteButtonVisible) {
        this.deleteButtonVisible = deleteButtonVisible;
    }
}
