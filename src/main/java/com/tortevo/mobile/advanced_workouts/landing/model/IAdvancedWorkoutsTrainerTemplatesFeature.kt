package com.tortevo.mobile.advanced_workouts.landing.model

/** A workouts landing section's feature: the section's name. */
interface IAdvancedWorkoutsTrainerTemplatesFeature {
    fun localization(): AdvancedWorkoutsFeatureLocalization?
}
