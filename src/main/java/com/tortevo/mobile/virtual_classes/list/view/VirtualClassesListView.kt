/*
 * Shows a program or video list with a progress indicator and an empty text. The presenter
 * supplies the adapter, possibly before the layout exists, and the view reports reaching the
 * bottom to its actions listener.
 */
package com.tortevo.mobile.virtual_classes.list.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListActionsListener
import javax.inject.Inject

/** A list of programs or videos (all programs, my list), with a progress and an empty text. */
@ScreenScope
class VirtualClassesListView @Inject constructor() :
    BaseView<IVirtualClassesListActionsListener>(R.layout.view_virtual_classes_list), IVirtualClassesListView {

    private var list: RecyclerView? = null
    private var adapter: RecyclerView.Adapter<*>? = null

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        list = rootView.findViewById<RecyclerView>(R.id.vc_list).apply {
            layoutManager = LinearLayoutManager(rootView.context)
            // Attaches an adapter that was set before inflation.
            this@VirtualClassesListView.adapter?.let { this.adapter = it }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // This is true whenever the list cannot scroll further down, so it can fire on
                    // many scroll events in a row. The presenter ignores these calls while a page
                    // is loading.
                    if (!recyclerView.canScrollVertically(1)) {
                        actionsListener?.onListEndReached()
                    }
                }
            })
        }
    }

    override fun setListAdapter(adapter: RecyclerView.Adapter<*>) {
        this.adapter = adapter
        // Before inflation only the field is set, and initViewComponents attaches it later.
        list?.adapter = adapter
    }

    override fun showProgress() {
        rootView?.findViewById<View>(R.id.vc_list_progress)?.visibility = View.VISIBLE
        rootView?.findViewById<TextView>(R.id.vc_list_empty)?.visibility = View.GONE
    }

    override fun showList(isEmpty: Boolean) {
        rootView?.findViewById<View>(R.id.vc_list_progress)?.visibility = View.GONE
        // Hides the progress indicator and shows the empty text only for an empty list.
        rootView?.findViewById<TextView>(R.id.vc_list_empty)?.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
}
