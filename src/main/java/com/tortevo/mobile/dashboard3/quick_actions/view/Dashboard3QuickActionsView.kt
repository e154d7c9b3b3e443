/*
 * Builds the quick actions sheet by adding a vertical list to the layout's root, fed by the
 * screen's shared adapter.
 */
package com.tortevo.mobile.dashboard3.quick_actions.view

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.dashboard3.quick_actions.adapter.Dashboard3QuickActionsAdapter
import com.tortevo.mobile.databinding.ViewDashboard3QuickActionsBinding
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The sheet of quick actions, one row each.
 */
@ScreenScope
class Dashboard3QuickActionsView @Inject constructor(private val adapter: Dashboard3QuickActionsAdapter) :
    DataBindingView<ViewDashboard3QuickActionsBinding, Any?, Any?>(R.layout.view_dashboard3_quick_actions) {

    /**
     * The layout's root must be a LinearLayout, or the cast throws. The list is added after base
     * setup, following any children the layout already holds.
     */
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        (rootView as LinearLayout).addView(RecyclerView(viewContext).also {
            it.layoutManager = LinearLayoutManager(viewContext)
            // This is the same screen-scoped adapter instance that Dashboard3QuickActionsPresenter
            // fills, so its setData shows up here.
            it.adapter = adapter
        })
    }
}
