package com.tortevo.mobile.register.navigation

import com.tortevo.mobile.container.load.model.BrandingConfig

interface IStandardizedRegistrationNavigation {
    /** Lets the user pick the home club from the brand's clubs; [onPicked] gets the choice. */
    fun chooseHomeClub(clubs: List<BrandingConfig.BrandClub>, onPicked: (BrandingConfig.BrandClub) -> Unit)
    fun goToTermsOfUse()
    fun goToUrl(url: String)
    fun goToPrivacyPolicy()
    fun showMessage(message: Int)
}
