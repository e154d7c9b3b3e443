package com.tortevo.mobile.advanced_workouts.history.list.usecases

import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IAdvancedWorkoutsHistoryListUseCase : com.tortevo.mobile.advanced_workouts.history.workout_details.usecase.IRemoveWorkoutUseCase {

    /** Fetches the workouts completed between [from] and [to] (ISO 8601) and keeps them on the device. */
    fun loadHistoryBetween(from: String, to: String, observer: UseCaseObserver<LoadHistoryResult>): Subscription

    /** The kept workouts of the period, now and whenever they change, newest first. */
    fun subscribeOnHistoryBetween(from: String, to: String, observer: UseCaseObserver<List<HistoryWithExercises>>): Subscription

    /** The [limit] latest kept workouts, now and whenever they change. */
    fun subscribeOnLatestHistory(limit: Int, observer: UseCaseObserver<List<HistoryWithExercises>>): Subscription

    /** Deletes the exercises (of one workout) on the server, then on the device. */
    override fun removeExercises(exercises: List<AdvancedWorkoutsExerciseDatabase>, observer: UseCaseObserver<Unit>): Subscription
}
