package com.tortevo.mobile.advanced_workouts.details.adapter.templates

import javax.inject.Inject

/** The exercise templates' data adapter of the track screen (the list items make their values with ExerciseDetailsDataHelper). */
class ExerciseDetailsDataAdapter @Inject constructor() : IExerciseTemplateDataAdapter
