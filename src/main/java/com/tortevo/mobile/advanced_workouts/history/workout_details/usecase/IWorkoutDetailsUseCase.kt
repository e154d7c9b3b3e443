package com.tortevo.mobile.advanced_workouts.history.workout_details.usecase

import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

/** A kept workout, now and whenever it changes (null once it is gone). */
interface IWorkoutDetailsUseCase {
    fun loadWorkout(historyCode: String, observer: UseCaseObserver<HistoryWithExercises>): Subscription

    /** The code of the kept workout completed at [completedAt] (a workout saved offline gets the server's code later). */
    fun getHistoryCodeByCompletedTime(completedAt: String, observer: UseCaseObserver<String>)
}
