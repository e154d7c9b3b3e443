/*
 * A history row for a logged workout. Its views are looked up once when the row is built, and each
 * bind writes the view model's icon and texts into them.
 */
package com.tortevo.mobile.advanced_workouts.history.list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.list.viewmodel.HistoryListItemWorkoutViewModel
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/** A workout row of the history: icon, name, exercises and calories, activity points; a tap opens the workout. */
class HistoryListItemWorkoutView :
    BaseDataView2<HistoryListItemWorkoutViewModel, OnSelectedListener>(R.layout.list_item_history_workout) {

    /**
     * Set in initViewComponents; calling displayData before it would throw.
     */
    private lateinit var icon: ImageView
    private lateinit var title: TextView
    private lateinit var attributes: TextView
    private lateinit var points: TextView

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        icon = rootView.findViewById(R.id.workout_icon)
        title = rootView.findViewById(R.id.workout_title)
        attributes = rootView.findViewById(R.id.workout_attributes)
        points = rootView.findViewById(R.id.workout_points)
        // A tap before a listener is attached does nothing.
        rootView.setOnClickListener { actionsListener?.onSelect() }
    }

    override fun displayData(data: HistoryListItemWorkoutViewModel) {
        super.displayData(data)
        icon.setImageDrawable(data.icon)
        title.text = data.title
        // With calories hidden, only the exercises text shows; otherwise the two are joined by a
        // middle dot.
        attributes.text = if (data.showCalories) "${data.exercises} · ${data.calories}" else data.exercises
        points.text = data.activityPoints
        // GONE rather than INVISIBLE, so hidden points take no space.
        points.visibility = if (data.showActivityPoints) View.VISIBLE else View.GONE
    }
}
