package com.tortevo.mobile.virtual_classes.upgrade.viewmodel

/** The upgrade screen's texts and logo: from the feature, or the app's defaults. */
data class VirtualClassesUpgradeViewModel(
    val title: String,
    val text: String,
    val additionalText: String?,
    val logoUrl: String?,
    val isUpgradeVisible: Boolean
)
