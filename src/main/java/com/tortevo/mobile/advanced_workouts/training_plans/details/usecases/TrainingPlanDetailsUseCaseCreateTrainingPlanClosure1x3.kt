/*
 * A step of the create path that stores the plan on the device with the given exercises, replacing
 * those held under the given code.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.usecases

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

internal class TrainingPlanDetailsUseCaseCreateTrainingPlanClosure1x3(
    private val closure: TrainingPlanDetailsUseCaseCreateTrainingPlanClosure,
    private val code: String,
    private val exercises: List<AdvancedWorkoutsExercise>
) : suspend (Any?) -> Unit {

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: Any?) =
        closure.useCase.keep(closure.trainingPlanWithExercises.trainingPlan, code, exercises)
}
