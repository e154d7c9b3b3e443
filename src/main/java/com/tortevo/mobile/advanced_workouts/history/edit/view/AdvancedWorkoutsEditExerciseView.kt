/*
 * Screen view for editing one exercise. It inflates its own layout and embeds an injected exercise
 * template view in the dynamicContent container. Field reads, field writes and the actions
 * listener are forwarded to that embedded view. The icon animator is built on the first
 * displayData call and torn down on release only if it exists. Toasts report whether the update
 * went online or will go offline.
 */
package com.tortevo.mobile.advanced_workouts.history.edit.view

import android.view.View

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedEditExerciseBinding
import com.tortevo.mobile.advanced_workouts.details.listeners.IWorkoutTemplateActionsListener
import com.tortevo.mobile.advanced_workouts.details.view.templates.IExerciseTemplateView
import com.tortevo.mobile.advanced_workouts.history.edit.adapter.listeners.IAdvancedWorkoutsEditExerciseActionsListener
import com.tortevo.mobile.advanced_workouts.history.edit.adapter.viewmodel.AdvancedWorkoutsEditExerciseViewModel
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.ExerciseIconAnimator
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class AdvancedWorkoutsEditExerciseView
    : DataBindingView<ActivityAdvancedEditExerciseBinding, AdvancedWorkoutsEditExerciseViewModel, IAdvancedWorkoutsEditExerciseActionsListener>,
    IAdvancedWorkoutsEditExerciseView {

    // Typed by its base interface, so field access by tag works only when it also implements
    // IExerciseTemplateView.
    private val exerciseTemplateView: BaseView<IWorkoutTemplateActionsListener>
    private val toaster: IToaster
    internal lateinit var iconAnimator: ExerciseIconAnimator

    constructor(
        exerciseTemplateView: BaseView<IWorkoutTemplateActionsListener>,
        toaster: IToaster
    ) : super(R.layout.activity_advanced_edit_exercise) {
        this.exerciseTemplateView = exerciseTemplateView
        this.toaster = toaster
    }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // Runs after the base initialisation, and then the template's root view is placed into
        // dynamicContent so its fields appear within this screen.
        exerciseTemplateView.initViewComponents(
            viewContext,
            null,
            false
        )
        binding.dynamicContent.addView(exerciseTemplateView.rootView)
    }


    override fun releaseViewComponents() {
        super.releaseViewComponents()
        // The lateinit check avoids an access exception when the screen is released before any
        // data was shown.
        if (::iconAnimator.isInitialized) {
            iconAnimator.teardown()
        }
    }

    override fun displayData(data: AdvancedWorkoutsEditExerciseViewModel?) {
        super.displayData(data)
        // Built only on the first call, so later data keeps the first icons and placeholder. Null
        // data gives an empty icon list and an orZero placeholder.
        if (!::iconAnimator.isInitialized) {
            iconAnimator = ExerciseIconAnimator(
                binding.exerciseIcon, data?.icons ?: emptyList(), data?.placeholder.orZero()
            ).apply { animateOrLoad() }
        }
    }

    override fun changeSaveButtonVisibility(isVisible: Boolean) {
        // Toggles the enabled state, not visibility, so a disabled button stays on screen.
        binding.btnEnabledSaveExercise.isEnabled = isVisible
    }

    override fun setActionsListener(actionsListener: IAdvancedWorkoutsEditExerciseActionsListener?) {
        super.setActionsListener(actionsListener)
        // The same listener goes to the template view, so its field actions reach this screen's
        // listener too.
        exerciseTemplateView.setActionsListener(actionsListener)
    }

    override fun findValueByTag(tag: String): String {
        if (exerciseTemplateView is IExerciseTemplateView) {
            return exerciseTemplateView.getValueForField(tag)
        }
        // A blank field also yields an empty string, so callers cannot tell that case apart from
        // this one.
        return ""
    }

    override fun setValueByTag(value: String, tag: String) {
        if (exerciseTemplateView is IExerciseTemplateView) {
            exerciseTemplateView.setValueForField(value, tag)
        }
    }

    override fun showWorkoutUpdatedMessage() {
        toaster.show(R.string.workout_updated)
    }

    override fun showWorkoutWillUpdatedOfflineMessage() {
        toaster.show(R.string.submit_workout_offline_message)
    }

    override fun scrollToBottom() {
        // Posted to the view's queue so the scroll runs after pending layout and reaches the real
        // bottom.
        binding.scroll.post {
            binding.scroll.fullScroll(View.FOCUS_DOWN)
        }
    }
}
