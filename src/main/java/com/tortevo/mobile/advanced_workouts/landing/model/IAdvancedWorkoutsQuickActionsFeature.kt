package com.tortevo.mobile.advanced_workouts.landing.model

/** The "quickActions" feature: the quick actions the brand offers and the section's name. */
interface IAdvancedWorkoutsQuickActionsFeature {
    fun items(): List<DynamicWorkoutItem>
    fun localization(): AdvancedWorkoutsFeatureLocalization?
}
