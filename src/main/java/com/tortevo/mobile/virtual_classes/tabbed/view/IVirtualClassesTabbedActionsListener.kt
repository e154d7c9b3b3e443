package com.tortevo.mobile.virtual_classes.tabbed.view

/** The search's actions: a search for a text, the tab (programs or videos), the videos' duration filters. */
interface IVirtualClassesTabbedActionsListener {
    fun onSearch(query: String)
    fun onTabSelected(isPrograms: Boolean)
    fun onDurationFilterChanged(upTo30Minutes: Boolean, longerThan30Minutes: Boolean)
}
