/*
 * A step of the create path that sends the submitted plan to the server and returns the answer as
 * a string.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details.usecases

import com.tortevo.mobile.advanced_workouts.client.dto.SubmitTrainingPlanDTO

internal class TrainingPlanDetailsUseCaseCreateTrainingPlanResultClosure1x1(
    private val closure: TrainingPlanDetailsUseCaseCreateTrainingPlanClosure,
    private val submitTrainingPlanDTO: SubmitTrainingPlanDTO
) : suspend (Any?) -> String {

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: Any?): String =
        closure.useCase.advancedWorkoutApi.createTrainingPlan(submitTrainingPlanDTO)
}
