/*
 * Turns the exercise DAO's live rows into a sorted list of exercises, which an observer receives
 * through a LiveDataSubscription; the migration method does nothing.
 */
package com.tortevo.mobile.advanced_workouts.list.usecases

import androidx.lifecycle.Transformations
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.usecases.LiveDataSubscription
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface IAdvancedWorkoutsListUseCase {
    /** The kept library exercises (of [libraryCode], or all when null), recently logged ones first, as they change. */
    fun loadLibraries(libraryCode: String?, observer: UseCaseObserver<List<AdvancedWorkoutsExerciseDatabase>>): Subscription

    /** Recently logged exercises are kept per exercise, whatever library they came from: nothing to move. */
    fun migrateRecentsToSingleLibraryIfNeeded()
}

class AdvancedWorkoutsListUseCase(private val exercisesDao: WorkoutExerciseDAO) : IAdvancedWorkoutsListUseCase {

    override fun loadLibraries(
        libraryCode: String?,
        observer: UseCaseObserver<List<AdvancedWorkoutsExerciseDatabase>>
    ): Subscription {
        // A null code and an empty code both select every exercise.
        val source = if (libraryCode.isNullOrEmpty()) exercisesDao.getAllExercisesLive() else exercisesDao.getExercisesByLibrary(libraryCode)
        // Runs again on each emission of the source. Rows without an exercise are dropped, and the
        // status times are written onto the exercise objects themselves (0 when there is no
        // status). The list is then ordered by newest log first, then by label. Example: times
        // 500, 0, 0 with labels B, C, A give B first, then A, then C.
        val exercises = Transformations.map(source) { rows ->
            rows.mapNotNull { row ->
                row.exercise?.also { exercise ->
                    exercise.recentSubmitTime = row.status?.recentSubmitTime ?: 0L
                    exercise.addedToFavoritesTime = row.status?.addedToFavoritesTime ?: 0L
                }
            }.sortedWith(compareByDescending<AdvancedWorkoutsExerciseDatabase> { it.recentSubmitTime }.thenBy { it.label })
        }
        return LiveDataSubscription(exercises, observer)
    }

    override fun migrateRecentsToSingleLibraryIfNeeded() = Unit
}
