/*
 * Binds the workout details layout and shows its messages. initViewComponents attaches the shared
 * exercise list adapter with a vertical linear layout. The template dialog hands the trimmed label
 * to the actions listener, and each show method is a single toast with a fixed string.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.view

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.WorkoutDetailsActivityBinding
import com.tortevo.mobile.advanced_workouts.history.workout_details.adapter.WorkoutDetailsListAdapter
import com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.history.workout_details.viewmodel.WorkoutDetailsViewModel
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

/** A logged workout: its name, date, totals and exercises, "repeat" and "save as template". */
class WorkoutDetailsView(private val listAdapter: WorkoutDetailsListAdapter, private val toaster: IToaster) :
    DataBindingView<WorkoutDetailsActivityBinding, WorkoutDetailsViewModel, WorkoutDetailsActionsListener>(R.layout.workout_details_activity),
    IWorkoutDetailsView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // The adapter is attached here, so rows appear only after the base class has set up the
        // binding.
        binding.exerciseList.layoutManager = LinearLayoutManager(viewContext)
        binding.exerciseList.adapter = listAdapter
    }

    override fun showTemplateLabelChoosingDialog() {
        // A new field is made for each dialog, and its text is read only when the save button is
        // pressed; cancel sends nothing to the listener.
        val label = EditText(viewContext)
        AlertDialog.Builder(viewContext)
            .setTitle(R.string.workout_template_label_title)
            .setView(label)
            .setPositiveButton(R.string.workout_template_save) { _, _ -> actionsListener?.onTemplateLabelChosen(label.text.toString().trim()) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Only shows the message; checking the label is left to whoever calls this.
     */
    override fun showIncorrectTemplateLabel() = toaster.show(R.string.workout_template_label_incorrect)

    override fun showTemplateCreatedOnlineMessage() = toaster.show(R.string.workout_template_created)

    /**
     * Uses the same string as showWorkoutsWillSyncLater, so a queued template and a workout
     * waiting to sync get the same message.
     */
    override fun showTemplateCreationAddedToOfflineQueue() = toaster.show(R.string.submit_workout_offline_message)

    override fun showWorkoutDeleted() = toaster.show(R.string.workout_deleted_message)

    override fun showWorkoutUpdated() = toaster.show(R.string.workout_updated_message)

    override fun showWorkoutsWillSyncLater() = toaster.show(R.string.submit_workout_offline_message)
}
