/*
 * Reads the workout from the workouts history table. loadWorkout wraps the table's live query in a
 * subscription that forwards each change to the observer. getHistoryCodeByCompletedTime runs a
 * single lookup on the IO dispatcher inside the given scope.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.usecase

import com.tortevo.mobile.advanced_workouts.db.AdvancedWorkoutsDatabase
import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The workout as the workouts database keeps it. */
class WorkoutDetailsUseCase(
    private val database: AdvancedWorkoutsDatabase,
    private val coroutineScope: CoroutineScope
) : IWorkoutDetailsUseCase {

    override fun loadWorkout(historyCode: String, observer: UseCaseObserver<HistoryWithExercises>): Subscription =
        LiveDataSubscription(database.workoutsHistory().getLiveHistoryItemBy(historyCode), observer)

    override fun getHistoryCodeByCompletedTime(completedAt: String, observer: UseCaseObserver<String>) {
        runWithCoroutine(coroutineScope, observer) {
            // When no workout has that completion time, this call never passes data to the
            // observer, so callers must not wait on an answer.
            withContext(Dispatchers.IO) { database.workoutsHistory().getHistoryItemByCompletedTime(completedAt) }
                ?.let { observer.onData(it.history.code) }
        }
    }
}
