/*
 * Drives a list screen that binds a RecyclerView to the injected track list adapter and attaches
 * an ItemTouchHelper built from the swipe/drag callback. It pushes the view model's progress into
 * a progress bar and shows yes/cancel dialogs that forward confirmations to the actions listener.
 * A global layout listener, registered in initViewComponents, hides the bottom button container
 * while the visible window frame suggests a soft keyboard is open. releaseViewComponents removes
 * that listener and releases the adapter before the base release runs.
 */
package com.tortevo.mobile.advanced_workouts.track.view

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsEditListBinding
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackListAdapter
import com.tortevo.mobile.advanced_workouts.track.listener.IAdvancedWorkoutsTrackActionsListener
import com.tortevo.mobile.advanced_workouts.track.viewmodel.EditExercisesViewModel
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.adapter.decorations.VerticalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.adapter.helpers.SwipeDragItemHelperCallback
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AdvancedWorkoutsTrackView(
    private val adapter: AdvancedWorkoutsTrackListAdapter,
    private val swipeDragItemHelperCallback: SwipeDragItemHelperCallback
) : DataBindingView<ActivityAdvancedWorkoutsEditListBinding, EditExercisesViewModel, IAdvancedWorkoutsTrackActionsListener>(
    R.layout.activity_advanced_workouts_edit_list
), IAdvancedWorkoutsTrackView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // The cast to SimpleItemAnimator below holds because DefaultItemAnimator extends it;
        // turning off change animations makes changed rows rebind in place instead of
        // cross-fading.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(viewContext)
            itemAnimator = DefaultItemAnimator()
            adapter = this@AdvancedWorkoutsTrackView.adapter
            addItemDecoration(
                VerticalListMarginItemDecoration(
                    viewContext,
                    16,
                    8,
                    16,
                    16
                )
            )

            // Swap helper
            ItemTouchHelper(swipeDragItemHelperCallback)
                .attachToRecyclerView(binding.recyclerView)

            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Registered on the root's observer, so every layout pass of the screen re-checks the
        // keyboard state.
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    /**
     * A null model or null progress becomes 0 through orZero.
     */
    override fun displayData(data: EditExercisesViewModel?) {
        super.displayData(data)
        // The animated setProgress(Int, Boolean) overload exists only from API 24; older devices
        // set the value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.progress.setProgress(data?.progress.orZero(), true)
        } else {
            binding.progress.setProgress(data?.progress.orZero())
        }
    }

    /**
     * Only the positive button reaches the listener; the negative button just dismisses the
     * dialog.
     */
    override fun showFinishConfirmationMessage() {
        AlertDialogHelper.create(viewContext).apply {
            setMessage(context.getString(R.string.complete_workout_question))
            setPositiveButton(R.string.yes) { _, _ ->
                actionsListener.onCompleteWorkoutsConfirmed()
            }
            setNegativeCancelDismissButton()
        }.show()
    }

    override fun showBackPressedConfirmationMessage() {
        AlertDialogHelper.create(viewContext).apply {
            setMessage(context.getString(R.string.exit_workout_question))
            setPositiveButton(R.string.yes) { _, _ ->
                actionsListener.onBackPressedApproved()
            }
            setNegativeCancelDismissButton()
        }.show()
    }

    override fun releaseViewComponents() {
        // Removing a listener from an observer that is no longer alive throws, hence the check.
        if (binding.root.viewTreeObserver.isAlive) {
            binding.root.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        }
        adapter.releaseViewComponents()
        super.releaseViewComponents()
    }

    /**
     * A quarter of the root height is the threshold: for a 2000 px root, anything above 500 px
     * counts as a keyboard.
     */
    private fun calculateApproximateKeyboardHeight(screenHeight: Int): Int = screenHeight / 4

    private val onGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val r = Rect()
            binding.root.getWindowVisibleDisplayFrame(r)
            // Example: root height 2000 and r.bottom 1200 give a keypad height of 800, which
            // exceeds 500, so the buttons are hidden; a 120 px navigation bar stays under the
            // threshold and keeps them visible.
            val screenHeight = binding.root.rootView.height

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight = screenHeight - r.bottom

            if (keypadHeight > calculateApproximateKeyboardHeight(screenHeight)) {
                // keyboard is opened
                binding.buttonContainer.setGone()
            } else {
                // keyboard is closed
                binding.buttonContainer.setVisible()
            }
        }
    }
}
