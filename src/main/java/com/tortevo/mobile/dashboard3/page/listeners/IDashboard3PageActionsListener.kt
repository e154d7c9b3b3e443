/*
 * Callbacks for taps on widgets whose feature is locked or privacy-locked. Dashboard3PagePresenter
 * implements it and forwards each call to navigation.
 */
package com.tortevo.mobile.dashboard3.page.listeners

import com.tortevo.mobile.core.model.features.Feature

interface IDashboard3PageActionsListener {
    fun onLockedFeatureSelected(feature: Feature)
    fun onPrivacyLockedFeatureSelected(feature: Feature)
}
