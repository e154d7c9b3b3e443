package com.tortevo.mobile.virtual_classes.list.listeners

/** The actions of a virtual classes list screen: its end was scrolled to (the next page may load). */
interface IVirtualClassesListActionsListener {
    fun onListEndReached()
}
