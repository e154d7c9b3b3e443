package com.tortevo.mobile.activity.home.view

interface IActivityHomeView {
    /** Fills the pager with the activity tabs. */
    fun displayTabs()
    fun hideTabView()
    fun hideContent()
    fun showContent()
}
