package com.tortevo.mobile.container.generic_welcome.view

import android.view.View

/**
 * The "choose your gym" screen as its presenter sees it.
 */
interface IContainerGenericWelcomeView {
    fun hideKeyboard()
    fun showProgressDialog()
    fun hideProgressDialog()
    fun showInvalidCodeError()
    fun showLoadingErrorMessage()
    fun showConnectionError(retryCallback: View.OnClickListener)
    fun enableContinueButton(enable: Boolean)
    fun showGenericWelcomeState()
    fun showLoadingState()
}
