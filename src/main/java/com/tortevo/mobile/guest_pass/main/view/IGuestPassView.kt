/*
 * Lists the states the guest pass screen can show: progress, content, errors, a render failure and
 * the pay button's visibility.
 */
package com.tortevo.mobile.guest_pass.main.view

interface IGuestPassView {
    fun showProgress()
    fun showContent()
    fun showActivationCodeError()
    fun showBarcodeRenderFailedMessage(supportEmail: String)
    fun setSaveToGooglePayButtonInvisible()
    fun showSaveToGooglePayButton()
    fun showError()
    fun showNoInternetError()
}
