package com.tortevo.mobile.login.egym_login.view

/** The screen's toolbar: its info button shows while the form shows. */
interface IToolbarViewContainer {
    fun showInfoButton()
    fun hideInfoButton()
}
