/*
 * Screen states for the start screen: loading, content, or an error message.
 */
package com.tortevo.mobile.findaclass2.start.view

interface IFindAClass2StartView {
    fun showProgress()
    fun showContent()
    fun showError(message: String)
}
