package com.tortevo.mobile.virtual_classes.tabbed.view

import androidx.recyclerview.widget.RecyclerView

/** The search: the results list of the chosen tab (programs or videos), a progress and a "nothing found" text. */
interface IVirtualClassesTabbedView {
    fun showResults(adapter: RecyclerView.Adapter<*>, isEmpty: Boolean)
    fun showProgress()
}
