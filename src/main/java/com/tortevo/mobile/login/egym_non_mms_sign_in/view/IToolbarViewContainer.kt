package com.tortevo.mobile.login.egym_non_mms_sign_in.view

/** The screen's toolbar: its info button shows while the form shows. */
interface IToolbarViewContainer {
    fun showInfoButton()
    fun hideInfoButton()
}
