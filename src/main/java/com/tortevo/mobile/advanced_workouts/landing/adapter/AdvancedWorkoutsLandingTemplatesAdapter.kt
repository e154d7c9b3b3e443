/*
 * Maps each stored template to a card. A single subadapter accepts every template, creates a
 * TemplateItemView, fills its view model with the label and a plural-aware exercise count, and
 * attaches a select listener. The listener is taken from the Provider only when a card is tapped.
 */
package com.tortevo.mobile.advanced_workouts.landing.adapter

import android.content.Context
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.landing.listeners.IAdvancedTemplatesAdapterActionsListener
import com.tortevo.mobile.advanced_workouts.landing.view.TemplateItemView
import com.tortevo.mobile.advanced_workouts.landing.viewmodel.TemplateItemViewModel
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import java.util.function.BiFunction
import java.util.function.Function
import java.util.function.Supplier
import javax.inject.Provider

/** Templates as cards: the template's name and how many exercises it has; a tapped card goes to the listener. */
open class AdvancedWorkoutsLandingTemplatesAdapter(
    private val context: Context,
    private val actionsListenerProvider: Provider<IAdvancedTemplatesAdapterActionsListener>
) : MVPAdapter3<TrainingPlanWithExercisesDatabase>() {

    /**
     * The exercise count is passed twice: once to choose the plural form and once as the number in
     * the text. In English, 1 exercise takes the "one" form, and 0 or 3 take the "other" form.
     */
    override fun subadapters(): List<Subadapter<*, *, *, TrainingPlanWithExercisesDatabase>> = listOf(
        Subadapter.create(
            Function<TrainingPlanWithExercisesDatabase, Boolean> { true },
            Transformator.Functional(
                Supplier { TemplateItemView() },
                BiFunction<TrainingPlanWithExercisesDatabase, Int, TemplateItemViewModel> { template, _ ->
                    TemplateItemViewModel(
                        template.trainingPlan.label,
                        context.resources.getQuantityString(R.plurals.exercises_D, template.exercises.size, template.exercises.size)
                    )
                },
                Function { template -> OnSelectedListener { actionsListenerProvider.get().onTemplateClicked(template) } }
            )
        )
    )
}
