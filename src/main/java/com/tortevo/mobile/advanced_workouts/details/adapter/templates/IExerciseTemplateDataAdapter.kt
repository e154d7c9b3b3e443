package com.tortevo.mobile.advanced_workouts.details.adapter.templates

/** Turns an exercise into its editable values. */
interface IExerciseTemplateDataAdapter
