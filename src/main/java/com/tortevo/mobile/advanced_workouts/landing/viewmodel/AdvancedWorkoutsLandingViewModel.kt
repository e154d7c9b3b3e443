package com.tortevo.mobile.advanced_workouts.landing.viewmodel

import com.tortevo.mobile.advanced_workouts.landing.model.DynamicWorkoutItem
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase

/** The workouts landing: its sections (my templates, top picks, trainer templates, quick actions), which show, and their titles. */
data class AdvancedWorkoutsLandingViewModel(
    val myWorkoutItems: List<TrainingPlanWithExercisesDatabase>,
    val topPickItems: List<TrainingPlanWithExercisesDatabase>,
    val trainerWorkoutItems: List<TrainingPlanWithExercisesDatabase>,
    val quickActions: List<DynamicWorkoutItem>,
    val isMyWorkoutsSectionEnabled: Boolean,
    val isTopPicksSectionEnabled: Boolean,
    val isTrainerWorkoutsSectionEnabled: Boolean,
    val isQuickActionsSectionEnabled: Boolean,
    val toTopPicksFullListButtonVisible: Boolean,
    val toMyWorkoutsFullListButtonVisible: Boolean,
    val toTrainerWorkoutsFullListButtonVisible: Boolean,
    val areMyWorkoutsAvailable: Boolean,
    val topPickTitle: String,
    val myWorkoutTitle: String,
    val trainerWorkoutTitle: String,
    val quickStartTitle: String,
    val areTopPicksAvailable: Boolean,
    val shouldTrainerWorkoutSectionBeScrollable: Boolean,
    val shouldQuickActionsBeScrollable: Boolean,
    val landingFeatures: List<String>
)
