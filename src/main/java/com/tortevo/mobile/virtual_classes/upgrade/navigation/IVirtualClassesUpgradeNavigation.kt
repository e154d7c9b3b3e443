package com.tortevo.mobile.virtual_classes.upgrade.navigation

/** Where the upgrade screen leads: back to the landing once the eligibility changed, or back. */
interface IVirtualClassesUpgradeNavigation {
    fun goToLandingPage()
    fun goBack()
}
