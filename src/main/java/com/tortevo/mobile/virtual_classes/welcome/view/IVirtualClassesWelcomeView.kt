package com.tortevo.mobile.virtual_classes.welcome.view

/** The welcome screen shows progress while the newsletter subscription is sent. */
interface IVirtualClassesWelcomeView {
    fun showProgressView()
    fun hideProgressView()
}
