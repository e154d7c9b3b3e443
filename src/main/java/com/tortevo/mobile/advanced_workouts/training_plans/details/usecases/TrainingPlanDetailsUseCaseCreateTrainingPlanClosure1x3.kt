package com.tortevo.mobile.advanced_workouts.training_plans.details.usecases

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

internal class TrainingPlanDetailsUseCaseCreateTrainingPlanClosure1x3(
    private val closure: TrainingPlanDetailsUseCaseCreateTrainingPlanClosure,
    private val code: String,
    private val exercises: List<AdvancedWorkoutsExercise>
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) = with(closure.useCase) {
        trainingPlansDAO.insertOrUpdate(closure.trainingPlanWithExercises.trainingPlan)
        workoutExerciseDao.clearExercisesFromTrainingPlan(code)
        // a template of a logged workout is no part of that workout's history
        workoutExerciseDao.insertOrUpdateAll(exercises.map { toDatabaseConverter.convert(it).apply { historyCode = "" } })
    }
}
