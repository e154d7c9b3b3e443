package com.tortevo.mobile.advanced_workouts.details.view.templates

/** An exercise's value fields, each known by its tag (the attribute's code). */
interface IExerciseTemplateView {
    fun getValueForField(tag: String): String
    fun setValueForField(value: String, tag: String)
}
