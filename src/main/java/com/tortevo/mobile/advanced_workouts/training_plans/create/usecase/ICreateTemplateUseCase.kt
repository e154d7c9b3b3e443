package com.tortevo.mobile.advanced_workouts.training_plans.create.usecase

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface ICreateTemplateUseCase {
    /** The label a new template gets. */
    fun getDefaultTemplateLabel(): String

    /** Whether exercises may be added to the template of [flowType] planning [exercises]. */
    fun checkIfAddExercisesEnabled(flowType: Int, exercises: List<AdvancedWorkoutsExercise>, observer: UseCaseObserver<Boolean>)
}
