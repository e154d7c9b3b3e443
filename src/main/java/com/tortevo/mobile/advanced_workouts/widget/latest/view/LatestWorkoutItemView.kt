/*
 * Binds one row of the latest workouts list and reports a tap on it. initViewComponents caches the
 * row's views and attaches the click listener, so it must run before displayData touches the
 * lateinit fields. A tap does not carry the row's data; instead the row asks its parent
 * RecyclerView for its adapter position, reads the item from LatestWorkoutsWidgetAdapter, and
 * hands it to the actions listener.
 */
package com.tortevo.mobile.advanced_workouts.widget.latest.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.list.adapter.GroupedWorkout
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.widget.latest.adapter.LatestWorkoutsWidgetAdapter
import com.tortevo.mobile.advanced_workouts.widget.latest.presenter.LatestWorkoutsWidgetActionsListener
import com.tortevo.mobile.advanced_workouts.widget.latest.viewmodel.LatestWorkoutItemViewModel
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/** A row of the latest workouts widget: icon, title, values line, activity points and date; a tap opens it. */
class LatestWorkoutItemView :
    BaseDataView2<LatestWorkoutItemViewModel, LatestWorkoutsWidgetActionsListener>(R.layout.list_item_latest_workout) {

    private lateinit var icon: ImageView
    private lateinit var title: TextView
    private lateinit var attributes: TextView
    private lateinit var points: TextView
    private lateinit var date: TextView

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        icon = rootView.findViewById(R.id.latest_workout_icon)
        title = rootView.findViewById(R.id.latest_workout_title)
        attributes = rootView.findViewById(R.id.latest_workout_attributes)
        points = rootView.findViewById(R.id.latest_workout_points)
        date = rootView.findViewById(R.id.latest_workout_date)
        rootView.setOnClickListener { onClicked(rootView) }
    }

    /** The tapped row's item, found through the list that shows it: an exercise, or a workout of several. */
    private fun onClicked(rootView: View) {
        // Each guard ends the tap without a callback: a row that is not attached to a
        // RecyclerView, a position of NO_POSITION such as for a row being removed, or an adapter
        // of another type.
        val list = rootView.parent as? RecyclerView ?: return
        val position = list.getChildAdapterPosition(rootView).takeIf { it != RecyclerView.NO_POSITION } ?: return
        // Items of any other type fall through the when and are ignored. For a grouped workout,
        // editable is true only when every completed exercise is editable; an empty list of
        // completed exercises also counts as editable, because all() returns true on an empty
        // list.
        when (val item = (list.adapter as? LatestWorkoutsWidgetAdapter)?.getItem(position)) {
            is AdvancedWorkoutsExerciseDatabase -> actionsListener?.onItemSelected(item)
            is GroupedWorkout -> actionsListener?.onWorkoutSelected(
                item.history.history.code, item.workoutType, item.history.completedExercises.all { it.editable })
        }
    }

    override fun displayData(data: LatestWorkoutItemViewModel) {
        super.displayData(data)
        // A loaded drawable takes precedence; otherwise the placeholder resource is shown.
        if (data.iconDrawable != null) icon.setImageDrawable(data.iconDrawable) else icon.setImageResource(data.placeholderRes)
        title.text = data.title
        attributes.text = data.attributes
        points.text = data.calories
        // The calories string fills the points field. GONE, unlike INVISIBLE, takes no layout
        // space, so a hidden points field leaves no gap in the row.
        points.visibility = if (data.activityPointsVisibility) View.VISIBLE else View.GONE
        date.text = data.date
    }
}
