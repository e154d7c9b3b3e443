package com.tortevo.mobile.activity.home.view

import androidx.annotation.StringRes

/** The screen holding the toolbar, which its tabs title and raise. */
interface IToolbarViewContainer {
    fun setToolbarTitle(title: String)
    fun setToolbarTitle(@StringRes titleResId: Int)
    fun showElevation(showElevation: Boolean)
}
