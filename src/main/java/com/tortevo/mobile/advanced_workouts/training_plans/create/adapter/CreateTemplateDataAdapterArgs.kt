package com.tortevo.mobile.advanced_workouts.training_plans.create.adapter

/** The template's label and the flow (0 create, 1 edit). */
data class CreateTemplateDataAdapterArgs(val label: String, val flowType: Int)
