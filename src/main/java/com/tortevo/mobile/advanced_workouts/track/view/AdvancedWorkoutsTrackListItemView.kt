/*
 * Binds one tracked exercise's row from its view model: the name and its line limit, the attribute
 * summary, a checkbox shown only when checking is enabled, and a header that opens the guide. Each
 * bind rebuilds the value fields, but only when expanding is enabled. An edit writes into the
 * attribute and reports the exercise as edited. The drag helpers dim the row while it is being
 * dragged.
 */
package com.tortevo.mobile.advanced_workouts.track.view

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.details.view.templates.addValueField
import com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackActionsListener
import com.tortevo.mobile.advanced_workouts.track.viewmodel.AdvancedWorkoutsTrackListItemViewModel
import com.tortevo.mobile.core.model.UserProfileMetrics
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/**
 * A tracked exercise: its name and values, a box to tick it off, and (while not ticked off) a field per value to
 * edit it; edits go into the exercise's attributes.
 */
class AdvancedWorkoutsTrackListItemView(
    private val userProfileMetrics: UserProfileMetrics,
    private val context: Context
) : BaseDataView2<AdvancedWorkoutsTrackListItemViewModel, IAdvancedWorkoutsTrackActionsListener>(R.layout.view_track_exercise_item) {

    override fun displayData(data: AdvancedWorkoutsTrackListItemViewModel) {
        super.displayData(data)
        val exercise = data.details.exercise
        rootView.findViewById<TextView>(R.id.track_exercise_name).apply {
            text = data.name
            maxLines = data.nameMaxLines
        }
        rootView.findViewById<TextView>(R.id.track_exercise_attributes).text = data.attributesText
        rootView.findViewById<CheckBox>(R.id.track_exercise_check).apply {
            visibility = if (data.isCheckEnabled) View.VISIBLE else View.GONE
            // Removing the listener first keeps the programmatic isChecked below from reporting a
            // tick when a row is bound again.
            setOnCheckedChangeListener(null)
            isChecked = data.isChecked
            background = data.checkIconBg
            // The new checked state is ignored; the listener receives only the exercise.
            setOnCheckedChangeListener { _, _ -> actionsListener?.onCheckExercise(exercise) }
        }
        rootView.findViewById<View>(R.id.track_exercise_header).setOnClickListener { actionsListener?.onShowGuide(exercise) }
        val values = rootView.findViewById<LinearLayout>(R.id.track_exercise_values)
        // Cleared on every bind so fields from an earlier exercise never stack up. With expanding
        // disabled, the container stays empty.
        values.removeAllViews()
        if (!data.isExpandEnabled) return
        data.details.attributes.forEach { attribute ->
            values.addValueField(attribute) {
                // The value goes into the attribute from data.details before the listener hears of
                // the edit.
                attribute.value = it
                actionsListener?.trackEditExercise(exercise)
            }
        }
    }

    fun setDragActiveState() {
        // Alpha is 0.6 while dragged; setDragIdleState restores full opacity.
        rootView.alpha = DRAGGED_ALPHA
    }

    fun setDragIdleState() {
        rootView.alpha = 1f
    }

    companion object {
        private const val DRAGGED_ALPHA = 0.6f
    }
}
