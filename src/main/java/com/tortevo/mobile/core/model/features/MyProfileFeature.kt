package com.tortevo.mobile.core.model.features

/**
 * Settings of the "myProfile" feature.
 */
interface MyProfileFeature : Feature {
    fun isHomeClubHidden(): Boolean
}
