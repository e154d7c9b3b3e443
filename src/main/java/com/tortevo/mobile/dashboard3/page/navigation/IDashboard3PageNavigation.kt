/*
 * Opens the locked and privacy-locked feature screens. Dashboard3Fragment implements it.
 */
package com.tortevo.mobile.dashboard3.page.navigation

import com.tortevo.mobile.core.model.features.Feature

interface IDashboard3PageNavigation {
    fun openLockedFeature(feature: Feature)
    fun openPrivacyLockedFeature(feature: Feature)
}
