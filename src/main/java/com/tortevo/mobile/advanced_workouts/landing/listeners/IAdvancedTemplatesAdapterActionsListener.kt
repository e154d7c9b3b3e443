/*
 * Receives the tapped template with its exercises; the landing module binds it to the landing
 * presenter.
 */
package com.tortevo.mobile.advanced_workouts.landing.listeners

import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase

/** A tapped template. */
interface IAdvancedTemplatesAdapterActionsListener {
    fun onTemplateClicked(template: TrainingPlanWithExercisesDatabase)
}
