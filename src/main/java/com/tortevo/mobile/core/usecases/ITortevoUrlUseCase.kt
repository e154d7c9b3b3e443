package com.tortevo.mobile.core.usecases

/**
 * The backend's base URL the app calls.
 */
interface ITortevoUrlUseCase {

    fun getUrlBase(): String

    fun setUrlBase(url: String)

    /** Sets the base URL from the app's setting (see TortevoUrlUseCase). */
    fun updateBaseUrl()
}
