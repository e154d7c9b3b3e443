package com.tortevo.mobile.container.generic_welcome.presenter

import com.tortevo.mobile.container.load.model.BrandInfo

/**
 * What the "choose your gym" screen's field, list and button tell its presenter.
 */
interface IContainerGenericWelcomeActionListener {
    fun onUserInputChanged(userInput: String)
    fun onButtonClicked()
    fun tryReloadData()
    fun onBrandInfoObtained(brandInfo: BrandInfo)
}
