/*
 * Maps each AdvancedWorkoutsExercise to an AdvancedWorkoutsListItemViewModel through a single
 * subadapter, pairing rows with a WorkoutDetailsActionsListener from a Provider. The icon
 * background is loaded once at construction and reused for every row.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString

import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListItemViewModel
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.inject.scopes.ScreenScope

import javax.inject.Provider

@ScreenScope
class WorkoutDetailsListAdapter(
    context: Context,
    private val exerciseListUIAttributesConverter: ExerciseListUIAttributesConverter,
    private val actionsListenerProvider: Provider<WorkoutDetailsActionsListener>,
) : MVPAdapter3<AdvancedWorkoutsExercise>(), IWorkoutDetailsListAdapter {

    /**
     * One Drawable instance, handed to every row's view model rather than copied per row.
     */
    private val iconBg: Drawable

    /**
     * Each row gets the label as a SpannableString, the exercise's first icon or an empty one, a
     * fixed outlined workout drawable, converted UI attributes and the shared background. It also
     * gets null, the category label, and a comment flag that is true only for non-null, non-empty
     * notes. The listener is fetched from the provider only when that lambda runs, not at
     * construction.
     */
    override fun subadapters() = listOf(

        Subadapter.create(
            subadapterSelector,
            Transformator.Functional(
                subadapterTransform,
                { exercise, _ ->
                    AdvancedWorkoutsListItemViewModel(
                        SpannableString(exercise.label),
                        exercise.firstIconOrEmpty(),
                        R.drawable.ic_egym_workout_outlined,
                        exerciseListUIAttributesConverter.convert(
                            exercise
                        ),
                        this.iconBg,
                        null,
                        exercise.categoryLabel,
                        showComment = !exercise.notes.isNullOrEmpty(),
                    )
                },
                { actionsListenerProvider.get() }
            )
        )
    )

    init {
        // The !! throws during construction if the background drawable cannot be loaded.
        iconBg = context.getDrawable(R.drawable.bg_exercise_icon)!!
    }
}
