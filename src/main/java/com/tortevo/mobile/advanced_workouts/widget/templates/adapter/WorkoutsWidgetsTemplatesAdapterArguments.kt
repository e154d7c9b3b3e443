package com.tortevo.mobile.advanced_workouts.widget.templates.adapter

import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase

/** What the templates widget shows: the brand's templates, whether its intro is done and whether they still load. */
data class WorkoutsWidgetsTemplatesAdapterArguments(
    val templates: List<TrainingPlanWithExercisesDatabase>,
    val introWasProcessed: Boolean,
    val isDataLoading: Boolean
)
