package com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.presenter;

// Written for the bindings (data-binding part): only the members the generated bindings call; the part
// that owns this package adds the rest.
public interface PrivacyPolicyActionsListener {
    void onConsentGranted();
}
