/*
 * Holds what the consent screen binds: texts and visibility flags for a GDPR consent block, a
 * mirror consent block and a revoke block, with plain getters and setters and no checks.
 * PrivacyLockedActivity fills the GDPR consent pair and the revoke pair; the mirror pair keeps its
 * defaults there, false and null. The texts are CharSequence, so styled text can be bound as well
 * as plain strings.
 */
package com.tortevo.mobile.privacy.locked.viewmodel;

public class PrivacyLockedVM {
    private CharSequence gdprConsentText;
    private boolean mirrorConsentVisible;
    private boolean consentRevokeVisible;
    private boolean gdprConsentVisible;
    private CharSequence mirrorConsentText;
    private CharSequence consentRevokeText;


    public CharSequence getGdprConsentText() {
        return gdprConsentText;
    }

    public void setGdprConsentText(CharSequence gdprConsentText) {
        this.gdprConsentText = gdprConsentText;
    }

    public boolean isMirrorConsentVisible() {
        return mirrorConsentVisible;
    }

    public void setMirrorConsentVisible(boolean mirrorConsentVisible) {
        this.mirrorConsentVisible = mirrorConsentVisible;
    }

    /**
     * This getter is named get rather than is, unlike the other flags; Kotlin still reads and
     * writes it as the property consentRevokeVisible.
     */
    public boolean getConsentRevokeVisible() {
        return consentRevokeVisible;
    }

    public void setConsentRevokeVisible(boolean consentRevokeVisible) {
        this.consentRevokeVisible = consentRevokeVisible;
    }

    public boolean isGdprConsentVisible() {
        return gdprConsentVisible;
    }

    public void setGdprConsentVisible(boolean gdprConsentVisible) {
        this.gdprConsentVisible = gdprConsentVisible;
    }

    public CharSequence getMirrorConsentText() {
        return mirrorConsentText;
    }

    public void setMirrorConsentText(CharSequence mirrorConsentText) {
        this.mirrorConsentText = mirrorConsentText;
    }

    public CharSequence getConsentRevokeText() {
        return consentRevokeText;
    }

    public void setConsentRevokeText(CharSequence consentRevokeText) {
        this.consentRevokeText = consentRevokeText;
    }
}
