package com.tortevo.mobile.virtual_classes.list.view

import androidx.recyclerview.widget.RecyclerView

/** A virtual classes list screen: its list, a progress while the first data loads, a text when it is empty. */
interface IVirtualClassesListView {
    fun setListAdapter(adapter: RecyclerView.Adapter<*>)
    fun showProgress()
    fun showList(isEmpty: Boolean)
}
