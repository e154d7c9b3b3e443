package com.tortevo.mobile.core.presentation.view.listeners

/** A screen part that can reload its data when its host asks. */
interface IRefreshActionsListener {
    fun onRefresh()
}
