package com.tortevo.mobile.virtual_classes.landing.view

/** The landing's states: loading, failed to load (with retry), or its content. */
interface IVirtualClassesLandingView {
    fun showProgressView()
    fun showErrorView()
    fun showDataView()
}
