/*
 * Supplies the workout details list's one kind of row. subadapterSelector accepts every exercise,
 * and subadapterTransform creates a row view tied to the given list adapter. Each row fills its
 * icon, name and values from its view model and hides the source and points views. A tap maps the
 * row's view back to an adapter position and reports that exercise to the actions listener.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListItemViewModel
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import java.util.function.Function
import java.util.function.Supplier

/** Every exercise of the workout is a row. */
internal val subadapterSelector = Function<AdvancedWorkoutsExercise, Boolean> { true }

/** The rows' view: a tap opens the row's exercise. */
internal val WorkoutDetailsListAdapter.subadapterTransform
    get() = Supplier { WorkoutDetailsExerciseItemView(this) }

/** An exercise of the workout: icon, name and values; a tap tells the listener which exercise. */
internal class WorkoutDetailsExerciseItemView(private val adapter: WorkoutDetailsListAdapter) :
    BaseDataView2<AdvancedWorkoutsListItemViewModel, WorkoutDetailsActionsListener>(R.layout.list_item_advanced_workouts_exercise) {

    /**
     * Set in initViewComponents, which must run before displayData writes to these views.
     */
    private lateinit var icon: ImageView
    private lateinit var title: TextView
    private lateinit var attributes: TextView

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        icon = rootView.findViewById(R.id.exercise_icon)
        title = rootView.findViewById(R.id.exercise_title)
        attributes = rootView.findViewById(R.id.exercise_attributes)
        // Source and points stay hidden on every row of this list, whatever the data holds.
        rootView.findViewById<View>(R.id.exercise_source).visibility = View.GONE
        rootView.findViewById<View>(R.id.exercise_points).visibility = View.GONE
        rootView.setOnClickListener {
            // The position is looked up on each tap rather than kept from binding, so it stays
            // right after rows move. A row that is not attached to a RecyclerView gives
            // NO_POSITION.
            val position = (rootView.parent as? RecyclerView)?.getChildAdapterPosition(rootView) ?: RecyclerView.NO_POSITION
            // Taps with NO_POSITION are dropped. Otherwise the exercise comes from the adapter at
            // that position, not from the row's view model, and nothing happens while the listener
            // is null.
            if (position != RecyclerView.NO_POSITION) actionsListener?.onExerciseSelected(adapter.getItem(position))
        }
    }

    override fun displayData(data: AdvancedWorkoutsListItemViewModel) {
        super.displayData(data)
        // The background comes from the view model, and a placeholder image resource is drawn over
        // it.
        icon.background = data.iconBackground
        icon.setImageResource(data.placeholderRes)
        title.text = data.title
        attributes.text = data.attributes
    }
}
