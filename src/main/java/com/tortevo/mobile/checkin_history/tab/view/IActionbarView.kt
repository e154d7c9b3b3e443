package com.tortevo.mobile.checkin_history.tab.view

/** The screen's action bar, whose shadow the tabs below it may take over. */
interface IActionbarView {
    fun setElevation(elevation: Float)
}
