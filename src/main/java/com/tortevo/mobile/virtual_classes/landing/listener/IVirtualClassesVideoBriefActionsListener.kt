package com.tortevo.mobile.virtual_classes.landing.listener

/** The actions of one video row (taken by its row presenter). */
interface IVirtualClassesVideoBriefActionsListener {
    fun onVideoBriefClicked()
}
