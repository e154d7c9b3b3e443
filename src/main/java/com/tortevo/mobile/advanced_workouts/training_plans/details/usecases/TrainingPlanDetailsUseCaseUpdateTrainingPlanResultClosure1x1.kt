/*
 * A step of the update path that sends the DTO for the plan's current code and returns the
 * server's answer as a string.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.usecases

import com.tortevo.mobile.advanced_workouts.client.dto.SubmitTrainingPlanDTO

internal class TrainingPlanDetailsUseCaseUpdateTrainingPlanResultClosure1x1(
    private val closure: TrainingPlanDetailsUseCaseUpdateTrainingPlanClosure,
    private val dto: SubmitTrainingPlanDTO
) : suspend (Any?) -> String {

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: Any?): String =
        closure.useCase.advancedWorkoutApi.updateTrainingPlan(closure.trainingPlanWithExercises.trainingPlan.code, dto)
}
