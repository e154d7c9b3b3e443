/*
 * Shows the widget's list, progress, error and empty panels and forwards its buttons to the
 * actions listener. initViewComponents must run first, because it finds the views, attaches the
 * injected adapter with a vertical LinearLayoutManager and sets the click handlers. displayData
 * then toggles each panel from its own flag, and showLockedState adds or removes a lock icon on
 * the title.
 */
package com.tortevo.mobile.advanced_workouts.widget.latest.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.widget.latest.adapter.LatestWorkoutsWidgetAdapter
import com.tortevo.mobile.advanced_workouts.widget.latest.presenter.LatestWorkoutsWidgetActionsListener
import com.tortevo.mobile.advanced_workouts.widget.latest.viewmodel.LatestWorkoutsWidgetViewModel
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The latest workouts widget: the last workouts, "see all" and "track workout"; progress, error, empty state, lock. */
@ScreenScope
class LatestWorkoutsWidgetView @Inject constructor(private val listAdapter: LatestWorkoutsWidgetAdapter) :
    BaseDataView2<LatestWorkoutsWidgetViewModel, LatestWorkoutsWidgetActionsListener>(R.layout.widget_latest_workouts),
    ILatestWorkoutsWidgetView {

    private lateinit var title: TextView
    private lateinit var list: RecyclerView
    private lateinit var progress: View
    private lateinit var error: View
    private lateinit var empty: View

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        title = rootView.findViewById(R.id.latest_workouts_title)
        list = rootView.findViewById(R.id.latest_workouts_list)
        progress = rootView.findViewById(R.id.latest_workouts_progress)
        error = rootView.findViewById(R.id.latest_workouts_error)
        empty = rootView.findViewById(R.id.latest_workouts_empty)
        // This adapter is the screen-scoped instance the module also passes to the presenter, so
        // items the presenter pushes into it appear in this list.
        list.layoutManager = LinearLayoutManager(viewContext)
        list.adapter = listAdapter
        // The calls go through actionsListener?., so taps made before a listener is attached are
        // dropped.
        rootView.findViewById<View>(R.id.latest_workouts_see_all).setOnClickListener { actionsListener?.onSeeAll() }
        rootView.findViewById<View>(R.id.latest_workouts_track).setOnClickListener { actionsListener?.onTrackWorkout() }
        rootView.findViewById<View>(R.id.latest_workouts_retry).setOnClickListener { actionsListener?.onRetryClick() }
    }

    override fun displayData(data: LatestWorkoutsWidgetViewModel) {
        super.displayData(data)
        // Each flag is mapped to VISIBLE or GONE independently. LatestWorkoutsWidgetDataAdapter
        // sets exactly one of the four; for example, no workouts, not loading and a failed load
        // gives only the error panel.
        list.visibility = if (data.isListVisible) View.VISIBLE else View.GONE
        progress.visibility = if (data.isProgressVisible) View.VISIBLE else View.GONE
        error.visibility = if (data.isErrorVisible) View.VISIBLE else View.GONE
        empty.visibility = if (data.isEmptyVisible) View.VISIBLE else View.GONE
    }

    override fun showLockedState(isLocked: Boolean) {
        // The arguments are start, top, end and bottom. A resource id of 0 clears that side, so
        // unlocking removes the icon.
        title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, if (isLocked) R.drawable.ic_egym_lock_filled else 0, 0)
    }
}
