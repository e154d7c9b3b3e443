/*
 * Displays the quick actions title and a horizontal list backed by the adapter the module passes
 * in. initViewComponents must run before showTitle or showLockedState, since both write to the
 * lateinit title.
 */
package com.tortevo.mobile.advanced_workouts.widget.quick_actions.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.landing.adapter.AdvancedWorkoutsLandingQuickActionsAdapter
import com.tortevo.mobile.core.presentation.view.BaseView

/** The quick actions widget: a title and the quick actions in a row. */
class WorkoutsQuickActionsWidgetView(private val quickActionsAdapter: AdvancedWorkoutsLandingQuickActionsAdapter) :
    BaseView<Any>(R.layout.widget_workouts_quick_actions), IWorkoutsQuickActionsWidgetView {

    private lateinit var title: TextView

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        title = rootView.findViewById(R.id.quick_actions_title)
        rootView.findViewById<RecyclerView>(R.id.quick_actions_list).apply {
            // The list is horizontal and not reversed, so actions appear in the adapter's order
            // starting from the start edge.
            layoutManager = LinearLayoutManager(viewContext, RecyclerView.HORIZONTAL, false)
            adapter = quickActionsAdapter
        }
    }

    override fun showTitle(title: String) {
        this.title.text = title
    }

    override fun showLockedState(isLocked: Boolean) {
        // A resource id of 0 for the end drawable removes the lock icon when the feature is
        // unlocked.
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (isLocked) R.drawable.ic_egym_lock_filled else 0, 0)
    }
}
