/*
 * The three loading states the presenter moves the page through.
 */
package com.tortevo.mobile.activity.activity_levels.view

interface IActivityLevelsView {
    fun showProgress()
    fun showContent()
    fun showError(noInternet: Boolean)
}
