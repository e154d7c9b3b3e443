package com.tortevo.mobile.virtual_classes.feature

private const val FIELD_WELCOME_SCREEN_ENABLED = "welcomeScreenEnabled"

private const val FIELD_LOCALIZED_WELCOME_DESCRIPTION = "localizedWelcomeDescription"

private const val FIELD_LOCALIZED_WELCOME_TITLE = "localizedWelcomeTitle"

private const val FIELD_LOCKED_NOT_ELIGIBLE_TEXT_ADDITIONAL = "lockedNotEligibleTextAdditional"

private const val FIELD_LOCKED_NOT_ELIGIBLE_TEXT = "lockedNotEligibleText"

private const val FIELD_LOCKED_NOT_ELIGIBLE_TITLE = "lockedNotEligibleTitle"

private const val FIELD_LOCKED_NOT_ELIGIBLE_LOGO_URL = "lockedNotEligibleLogoUrl"

private const val FIELD_IS_RESELLER = "isResellerTextVisible"

private const val FIELD_PRIVACY_POLICY_URL = "privacyPolicyUrl"

private const val FIELD_TERMS_OF_USE_URL = "termsOfUseUrl"

private const val FIELD_CONTENT_PROVIDER = "contentProvider"

private const val FIELD_EMAIL_NOTIFICATIONS_ENABLED = "emailNotificationsEnabled"

private const val FIELD_TERMS_ENABLED = "termsEnabled"

private const val FIELD_UPGRADE_BUTTON_URL = "upgradeButtonUrl"

private const val FIELD_SUBSCRIBE_PRIOR_FEATURE_TILE = "subscribePriorFeatureTile"
