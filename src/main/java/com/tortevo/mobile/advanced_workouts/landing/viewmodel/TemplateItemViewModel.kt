package com.tortevo.mobile.advanced_workouts.landing.viewmodel

/** A template's card: its name and its exercises' count. */
data class TemplateItemViewModel(val label: String, val exercises: String)
