package com.tortevo.mobile.core.model.features.model

/** The "accountSettings" feature, as FeatureConfigModule hands it to the account settings screen. */
interface IAccountSettingsFeature
