package com.tortevo.mobile.virtual_classes.welcome.navigation

/** Where the virtual classes welcome screen leads. */
interface IVirtualClassesNavigation {
    fun goToLandingPage()
    fun goToPrivacyPolicy(url: String)
    fun goToTermsOfUse(url: String)
}
