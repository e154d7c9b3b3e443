package com.tortevo.mobile.advanced_workouts.widget.templates.navigation

import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase

/** Where the templates widget leads: all templates, or a template to train. */
interface IWorkoutsTemplatesWidgetNavigation {
    fun goToTemplates()
    fun goToTemplate(template: TrainingPlanWithExercisesDatabase)
}
