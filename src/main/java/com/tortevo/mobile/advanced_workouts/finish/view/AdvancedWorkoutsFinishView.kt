/*
 * Renders the workout finish screen from a FinishExercisesViewModel and sends the user's choices
 * back through the actions listener. initViewComponents tints the calendar and clock icons with
 * the main branding color and hooks status bar insets. displayData then fills the circular
 * progress and animates calories and activity points up from zero, but only for values the model
 * marks visible and non-null. The show methods open date, time and label dialogs whose picks go to
 * actionsListener, or report template results through the toaster or an alert.
 */
package com.tortevo.mobile.advanced_workouts.finish.view

import android.animation.ValueAnimator
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsFinishBinding
import com.tortevo.mobile.advanced_workouts.databinding.ViewChooseTemplateLabelBinding
import com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener
import com.tortevo.mobile.advanced_workouts.finish.viewmodel.FinishExercisesViewModel
import com.tortevo.mobile.advanced_workouts.finish.widget.WorkoutsCircularProgressData
import com.tortevo.mobile.core.IToaster
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.extensions.requestApplyInsetsWhenAttached
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AlertDialogHelper
import com.tortevo.mobile.core.util.DrawableUtils
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * The toaster reports template creation outcomes and the date-time use case decides whether the
 * time picker uses 24-hour mode.
 */
@ScreenScope
class AdvancedWorkoutsFinishView(
    private val toaster: IToaster,
    private val dateTimeUseCase: IDateTimeUseCase,
) : DataBindingView<ActivityAdvancedWorkoutsFinishBinding, FinishExercisesViewModel, IAdvancedWorkoutsFinishActionsListener>(
    R.layout.activity_advanced_workouts_finish
), IAdvancedWorkoutsFinishView {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)

        with (binding) {
            ContextCompat
                .getDrawable(viewContext, R.drawable.ic_egym_calendar_outlined)
                .also { drawable ->
                    DrawableUtils.tintDrawable(drawable, BrandingColorFactory.getMainDynamicColor(viewContext))
                    dateText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }

            ContextCompat
                .getDrawable(viewContext, R.drawable.ic_egym_clock)
                .also { drawable ->
                    DrawableUtils.tintDrawable(drawable, BrandingColorFactory.getMainDynamicColor(viewContext))
                    timeText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                }

            // Insets are requested only after the listener is set, so the first inset dispatch
            // reaches it.
            statusBarGuideline.setOnApplyWindowInsetsListener(AdvancedWorkoutsFinishViewInitViewComponentsClosure1x1x1)
            statusBarGuideline.requestApplyInsetsWhenAttached()
        }
    }

    override fun displayData(data: FinishExercisesViewModel) {
        super.displayData(data)

        with(binding) {
            // Posted to the view's queue, so the data is set after pending layout work rather than
            // during this call.
            progress.post {
                // Doubles avoid integer division and toInt truncates: 3 completed of 7 gives
                // 42.857, shown as 42 percent.
                val percents = (data.completedExercises.toDouble() / data.totalExercises * 100).toInt()

                binding.progress.setData(
                    WorkoutsCircularProgressData(
                        percents = percents,
                        exercises = data.completedExercises,
                        total = data.totalExercises
                    )
                )
            }

            // Both the flag and a value are required; if either is missing, visibility of these
            // views is not changed here.
            if (data.isCaloriesVisible && data.calories != null) {
                caloriesProgress.setGone()
                calories.setVisible()
                caloriesHint.setVisible()

                // Captured after the null check so the animator gets a non-null Int.
                val finalCalories = data.calories
                val postfix = viewContext.getString(R.string.calories_abbreviation)

                // Counts from 0 to the final value over 1000 ms, writing each frame's integer
                // followed by the abbreviation, so a target of 400 passes through about 200
                // halfway.
                ValueAnimator().apply {
                    setIntValues(0, finalCalories)
                    duration = 1000
                    addUpdateListener {
                        binding.calories.text = "${it.animatedValue} $postfix"
                    }
                }.start()
            }

            if (data.isActivityPointsVisible && data.activityPoints != null) {
                activityPoints.setVisible()
                activityPointsProgress.setGone()

                // ofInt fixes the range, so animatedValue is always an Int and the cast holds; the
                // value both selects the plural form and fills its number.
                ValueAnimator.ofInt(0, data.activityPoints).apply {
                    duration = 1000
                    addUpdateListener {
                        val value = it.animatedValue as Int
                        binding.activityPoints.text = viewContext.resources.getQuantityString(R.plurals.D_activity_points, value, value)
                    }
                }.start()
            }

            // Reassigning layoutParams is what makes the new height take effect, since editing the
            // params object alone does not request a layout.
            statsValuesFlow.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.height = data.statsContainerHeight
                layoutParams = params
            }
        }
    }

    override fun showDatePicker(
        minDateMillis: Long,
        maxDateMillis: Long,
        currentYear: Int,
        currentMonth: Int,
        currentDay: Int
    ) {
        // Year, month and day go in and come back in the dialog's own convention, where month is
        // zero-based, so onDateChanged receives the month unshifted.
        DatePickerDialog(
            viewContext,
            R.style.WorkoutsDateTimePickerStyle,
            { _, onYear, onMonth, onDay ->
                actionsListener.onDateChanged(onYear, onMonth, onDay)
            },
            currentYear, currentMonth, currentDay
        ).apply {
            // Bounds are applied before show, so dates outside minDateMillis to maxDateMillis
            // cannot be picked.
            datePicker.minDate = minDateMillis
            datePicker.maxDate = maxDateMillis
            show()
        }
    }

    override fun showTimePicker(hours: Int, minutes: Int) {
        // The picked hour and minute go straight to onTimeChanged; 24-hour mode comes from
        // dateTimeUseCase.
        TimePickerDialog(
            viewContext,
            R.style.WorkoutsDateTimePickerStyle,
            { _, onHour, onMinute ->
                actionsListener.onTimeChanged(onHour, onMinute)
            },
            hours, minutes, dateTimeUseCase.isTimeFormat24Hour()
        ).show()
    }

    override fun showTemplateLabelChoosingDialog() {
        // Inflated without a parent because the dialog takes the root as its custom view.
        val chooseLabelBinding = DataBindingUtil.inflate<ViewChooseTemplateLabelBinding>(
            LayoutInflater.from(viewContext),
            R.layout.view_choose_template_label,
            null,
            false
        )

        // The label text is read when Save is pressed, not when the dialog opens, and passed on
        // without validation here.
        AlertDialogHelper.create(viewContext, R.string.please_enter_your_workout_name)
            .setNegativeCancelDismissButton()
            .setPositiveButton(R.string.save) { _, _ ->
                actionsListener.onTemplateLabelChosen(chooseLabelBinding.labelEditText.text.toString())
            }
            .setCustomView(chooseLabelBinding.root)
            .show()

        // The posted closure receives the binding and runs after show has queued the dialog.
        chooseLabelBinding.labelEditText.post(AdvancedWorkoutsFinishViewShowTemplateLabelChoosingDialogClosure2(chooseLabelBinding))
    }

    override fun showTemplateCreatedOnlineMessage() {
        // Used when the template was created online; the offline variant below queues it instead.
        toaster.show(R.string.new_workout_created_message)
    }

    override fun showTemplateCreationAddedToOfflineQueue() {
        toaster.show(R.string.submit_workout_offline_message)
    }

    /**
     * Shown for a label that failed validation; OK only dismisses, and the label dialog does not
     * reopen from here.
     */
    override fun showIncorrectTemplateLabel() {
        AlertDialogHelper.create(viewContext, R.string.validator_workout_name)
            .setPositiveOkDismissButton()
            .show()
    }
}
