package com.tortevo.mobile.virtual_classes.upgrade.listeners

/** The upgrade screen's action: "upgrade now". */
interface IVirtualClassesUpgradeActionsListener {
    fun onCheckButtonClicked()
}
