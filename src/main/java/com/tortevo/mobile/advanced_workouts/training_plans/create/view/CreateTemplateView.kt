/*
 * Hosts the screen for building a training template. It wires the exercise list to the injected
 * adapter with margins and swipe/drag support, and forwards each edit of the label field to the
 * action listener. It answers listener-side calls with toasts or a label error. initViewComponents
 * registers a layout listener that shows or hides the button container. releaseViewComponents
 * later removes that listener and releases the adapter before the base class cleans up.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.create.view

import android.graphics.Rect
import android.text.Editable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ActivityCreateTemplateBinding
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackListAdapter
import com.tortevo.mobile.advanced_workouts.training_plans.create.presenter.ICreateTemplateActionListener
import com.tortevo.mobile.advanced_workouts.training_plans.create.viewmodel.CreateTemplateViewModel
import com.tortevo.mobile.core.Toaster
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.adapter.decorations.VerticalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemHelperCallback
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AfterTextChangedListener
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class CreateTemplateView
constructor(private val exerciseListAdapter: AdvancedWorkoutsTrackListAdapter,
            private val toaster: Toaster,
            private val swipeDragItemHelperCallback: SwipeDragItemHelperCallback) :
        DataBindingView<ActivityCreateTemplateBinding,
                CreateTemplateViewModel,
                ICreateTemplateActionListener>(R.layout.activity_create_template),
        ICreateTemplateView {

    // Hides the button container while the soft keyboard is likely shown
    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val rectangle = Rect()
            val rootView = binding.root
            // The frame is the part of the window left visible, so whatever lies below its bottom
            // edge is covered, typically by the keyboard.
            rootView.getWindowVisibleDisplayFrame(rectangle)

            val rootHeight = rootView.rootView.height
            // For example, a root height of 2000 and a visible bottom of 1200 give 800, above the
            // 500 threshold, so the container goes; a bottom of 1900 gives 100, so it stays.
            val heightDiff = rootHeight - rectangle.bottom

            if (heightDiff > calculateApproximateKeyboardHeight(rootHeight)) {
                setGone(binding.buttonContainer)
            } else {
                setVisible(binding.buttonContainer)
            }
        }
    }

    override fun initViewComponents(view: View?) {
        super.initViewComponents(view)
        binding.exerciseList.apply {
            layoutManager = LinearLayoutManager(viewContext)
            adapter = exerciseListAdapter
            // The four numbers are passed straight to the decoration as margin values.
            addItemDecoration(VerticalListMarginItemDecoration(viewContext,
                    16, 8, 16, 16))
        }

        binding.templateLabel.addTextChangedListener(object : AfterTextChangedListener() {
            override fun afterTextChanged(s: Editable?) {
                // Runs after every change, so the listener sees each intermediate label, not only
                // the final one.
                actionsListener.onLabelChanged(s.toString())
            }
        })

        // Routes swipe and drag gestures on list rows to the injected callback.
        ItemTouchHelper(swipeDragItemHelperCallback).attachToRecyclerView(binding.exerciseList)
        (binding.exerciseList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.root.viewTreeObserver
                .addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun showTemplateCreatedOnlineMessage() =
            toaster.show(R.string.new_workout_created_message, Toast.LENGTH_LONG)

    override fun showTemplateCreationAddedToOfflineQueue() =
            toaster.show(R.string.submit_workout_offline_message, Toast.LENGTH_LONG)

    override fun showTemplateUpdatedOnlineMessage() =
            toaster.show(R.string.workout_updated_message, Toast.LENGTH_LONG)

    override fun showTemplateUpdateAddedToOfflineQueue() =
            toaster.show(R.string.submit_workout_offline_message, Toast.LENGTH_LONG)

    override fun showIncorrectLabelError() {
        binding.templateLabelContainer.error = getString(R.string.validator_workout_name)
        // The error sits on the container while focus moves to the field itself, taking the user
        // to the input to correct.
        binding.templateLabel.requestFocus()
    }

    override fun hideIncorrectLabelError() {
        binding.templateLabelContainer.error = null
    }

    override fun releaseViewComponents() {
        // Removing a listener through an observer that is no longer alive throws an
        // IllegalStateException, hence the check.
        if (binding.root.viewTreeObserver.isAlive) {
            binding.root.viewTreeObserver
                    .removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
        exerciseListAdapter.releaseViewComponents()
        super.releaseViewComponents()
    }

    // A quarter of the root height: 2000 gives a threshold of 500.
    private fun calculateApproximateKeyboardHeight(screenHeight: Int) = screenHeight / 4
}
