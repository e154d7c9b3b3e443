package com.tortevo.mobile.core.usecases

/**
 * The mobile API's base URL the app calls.
 */
interface IMobileApiUrlUseCase {

    fun getMobileApiUrl(): String

    fun setMobileApiUrl(url: String)

    /** Sets the mobile API URL from the app's setting (see MobileApiUrlUseCase). */
    fun updateMobileApiUrl()
}
