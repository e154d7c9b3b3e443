/*
 * Taps from the side menu's rows, handled by SideMenu3Presenter.
 */
package com.tortevo.mobile.dashboard3.side_menu.presenter

import com.tortevo.mobile.core.model.features.Feature

interface ISideMenu3ActionsListener {
    fun onProfileHeaderSelected()
    fun onChangePhotoSelected()
    fun onFeatureSelected(feature: Feature)
    fun onSignOutSelected()
}
