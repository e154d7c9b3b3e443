/*
 * The callback the privacy step's binding holds as its listener.
 */
package com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.presenter;

public interface PrivacyPolicyActionsListener {
    void onConsentGranted();
}
