/*
 * Syncs a period of workout history from the server into the device database and serves the
 * screens from that database. The subscribe methods wrap DAO LiveData, so observers see every
 * change a load or a removal makes.
 */
package com.tortevo.mobile.advanced_workouts.history.list.usecases

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.client.dto.UpdateWorkoutDto
import com.tortevo.mobile.advanced_workouts.db.AdvancedWorkoutsDatabase
import com.tortevo.mobile.advanced_workouts.history.list.converter.WorkoutsHistoryDTOConverter
import com.tortevo.mobile.advanced_workouts.history.list.model.HistoryWithExercises
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * The workout history: the server's workouts of a period are kept in the workouts database (workouts saved on the
 * device and not yet sent, with "tmp_" codes, stay), and the screens observe what is kept.
 */
class AdvancedWorkoutsHistoryListUseCase(
    private val api: AdvancedWorkoutsApi,
    private val database: AdvancedWorkoutsDatabase,
    private val converter: WorkoutsHistoryDTOConverter,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val coroutineScope: CoroutineScope
) : IAdvancedWorkoutsHistoryListUseCase {

    override fun loadHistoryBetween(from: String, to: String, observer: UseCaseObserver<LoadHistoryResult>): Subscription =
        runWithCoroutine(coroutineScope, observer) {
            val workouts = runAsyncAwait(networkInfoUseCase) {
                val history = converter.convert(api.getWorkouts(from, to))
                // The workouts are kept before returning, so by the time onData fires, the
                // subscribed LiveData has already seen the new rows.
                keep(history, from, to)
                history
            }
            // The flag reflects only the server's answer; unsent local workouts may still be
            // shown.
            observer.onData(LoadHistoryResult(workouts.isEmpty()))
        }

    private fun keep(history: List<HistoryWithExercises>, from: String, to: String) {
        val historyDao = database.workoutsHistory()
        val exercisesDao = database.workoutLibraries()
        database.runInTransaction {
            // Loads every kept workout and filters in memory. Only server-backed workouts that
            // completed within the range are replaced, so a workout deleted on the server vanishes
            // here too.
            val sent = historyDao.getAllHistory().filter {
                !it.history.code.startsWith(LOCAL_CODE_PREFIX) && it.history.completedAt.between(from, to)
            }
            sent.forEach { workout ->
                exercisesDao.deleteExercisesByUniqueCodes(workout.completedExercises.map { it.uniqueCode })
                historyDao.clearHistoryItemByCode(workout.history.code)
            }
            historyDao.insertOrUpdateAll(history.map { it.history })
            exercisesDao.insertOrUpdateAll(history.flatMap { it.completedExercises })
        }
    }

    /**
     * A plain string comparison, which holds only for ISO 8601 times in one layout and zone. from
     * is cut to its first 19 characters (date and time to the second), because a string sorts
     * after its own prefix: a from with a fraction or zone suffix would otherwise rank above a
     * completedAt of the same second written without one.
     */
    private fun String.between(from: String, to: String): Boolean = this >= from.take(19) && this <= to

    override fun subscribeOnHistoryBetween(
        from: String,
        to: String,
        observer: UseCaseObserver<List<HistoryWithExercises>>
    ): Subscription = LiveDataSubscription(database.workoutsHistory().getHistoryBetween(from, to), observer)

    override fun subscribeOnLatestHistory(limit: Int, observer: UseCaseObserver<List<HistoryWithExercises>>): Subscription =
        LiveDataSubscription(database.workoutsHistory().getLatestHistoryLiveData(limit), observer)

    override fun removeExercises(exercises: List<AdvancedWorkoutsExerciseDatabase>, observer: UseCaseObserver<Unit>): Subscription =
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoUseCase) {
                // The list must not be empty, since first() throws on an empty list; all exercises
                // are taken to share the first one's workout.
                val workoutCode = exercises.first().workoutCode
                // A tmp_ workout was never sent, so only the device copy changes.
                if (!workoutCode.startsWith(LOCAL_CODE_PREFIX)) {
                    // Exercises without a uuid are left out of the server request.
                    api.updateWorkout(workoutCode, UpdateWorkoutDto(emptyList(), exercises.mapNotNull { it.uuid }))
                }
                val exercisesDao = database.workoutLibraries()
                database.runInTransaction {
                    exercisesDao.deleteExercisesByUniqueCodes(exercises.map { it.uniqueCode })
                    // Counted inside the same transaction as the delete, so the workout row is
                    // dropped exactly when its last exercise goes.
                    if (exercisesDao.getHistoryItemExercisesCount(workoutCode) == 0) {
                        database.workoutsHistory().clearHistoryItemByCode(workoutCode)
                    }
                }
            }
            observer.onData(Unit)
        }

    companion object {
        private const val LOCAL_CODE_PREFIX = "tmp_"
    }
}
