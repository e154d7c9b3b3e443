package com.tortevo.mobile.core.model.features.model

/** The "editProfile" feature, as FeatureConfigModule hands it to the edit-profile screen. */
interface IEditProfileFeature
