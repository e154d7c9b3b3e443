/*
 * A step of the update path that stores the plan on the device and replaces its exercises with the
 * given list.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.usecases

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

internal class TrainingPlanDetailsUseCaseUpdateTrainingPlanClosure1x2(
    private val closure: TrainingPlanDetailsUseCaseUpdateTrainingPlanClosure,
    private val exercises: List<AdvancedWorkoutsExercise>
) : suspend (Any?) -> Unit {

    /**
     * Inside with(), code refers to the plan's own code.
     */
    override suspend fun invoke(scope: Any?) = with(closure.trainingPlanWithExercises.trainingPlan) {
        closure.useCase.keep(this, code, exercises)
    }
}
