/*
 * A BaseView that inflates the activity-levels layout. In initViewComponents it looks up the list,
 * progress and empty views, attaches the injected adapter, and wires the two buttons to
 * actionsListener. The three show methods go through one helper, so exactly one of the three views
 * is visible at any time.
 */
package com.tortevo.mobile.advanced_workouts.history.activity_levels_list.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.activity_levels_list.presenter.IActivityLevelsWorkoutsHistoryListActionsListener
import com.tortevo.mobile.advanced_workouts.history.list.adapter.AdvancedWorkoutsHistoryListAdapter
import com.tortevo.mobile.core.presentation.view.BaseView

/** The latest workouts by day, with "history" and "track workout". */
class ActivityLevelsWorkoutsHistoryListView(private val listAdapter: AdvancedWorkoutsHistoryListAdapter) :
    BaseView<IActivityLevelsWorkoutsHistoryListActionsListener>(R.layout.view_activity_levels_workouts_history),
    IActivityLevelsWorkoutsHistoryListView {

    /**
     * These are only set in initViewComponents. A show call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var list: RecyclerView
    private lateinit var progress: View
    private lateinit var empty: View

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        list = rootView.findViewById(R.id.workouts_history_list)
        progress = rootView.findViewById(R.id.workouts_history_progress)
        empty = rootView.findViewById(R.id.workouts_history_empty)
        // viewContext is taken from BaseView.
        list.layoutManager = LinearLayoutManager(viewContext)
        list.adapter = listAdapter
        // With no actionsListener attached, a tap does nothing.
        rootView.findViewById<View>(R.id.workouts_history_all).setOnClickListener { actionsListener?.onHistoryClicked() }
        rootView.findViewById<View>(R.id.workouts_history_track).setOnClickListener { actionsListener?.onTrackWorkoutClicked() }
    }

    override fun showListView() = show(list)

    override fun showProgressView() = show(progress)

    override fun showEmptyView() = show(empty)

    private fun show(shown: View) {
        // The check uses identity. Example: showEmptyView makes empty VISIBLE and sets list and
        // progress to GONE. GONE also frees their layout space.
        listOf(list, progress, empty).forEach { it.visibility = if (it === shown) View.VISIBLE else View.GONE }
    }
}
