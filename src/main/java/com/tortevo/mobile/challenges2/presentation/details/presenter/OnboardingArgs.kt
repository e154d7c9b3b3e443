package com.tortevo.mobile.challenges2.presentation.details.presenter

/** What the challenges onboarding asks before a join: privacy consent, a public profile, the connected apps. */
data class OnboardingArgs(
    val showPrivacyPolicy: Boolean,
    val showProfilePrivacy: Boolean,
    val showConnectedApps: Boolean,
    val appsFilter: List<String>
)
