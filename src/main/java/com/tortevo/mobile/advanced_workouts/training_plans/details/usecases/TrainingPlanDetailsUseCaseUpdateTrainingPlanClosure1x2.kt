package com.tortevo.mobile.advanced_workouts.training_plans.details.usecases

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

internal class TrainingPlanDetailsUseCaseUpdateTrainingPlanClosure1x2(
    private val closure: TrainingPlanDetailsUseCaseUpdateTrainingPlanClosure,
    private val exercises: List<AdvancedWorkoutsExercise>
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) = with(closure.useCase) {
        val trainingPlan = closure.trainingPlanWithExercises.trainingPlan
        trainingPlansDAO.insertOrUpdate(trainingPlan)
        workoutExerciseDao.clearExercisesFromTrainingPlan(trainingPlan.code)
        workoutExerciseDao.insertOrUpdateAll(exercises.map { toDatabaseConverter.convert(it).apply { historyCode = "" } })
    }
}
