/*
 * Records per-exercise interaction data. Each method reads the exercise's status row, or starts a
 * new one for its code, and saves a copy with one field changed. Every write runs in runAsyncAwait
 * inside runWithCoroutine on the given coroutineScope.
 */
package com.tortevo.mobile.advanced_workouts.list.usecases

import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.db.WorkoutExerciseUserInteractionStatusDAO
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutExerciseUserInteractionStatus
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import kotlinx.coroutines.CoroutineScope

interface IAdvancedWorkoutsUserInteractionUseCase {
    /** The library exercise [exerciseUniqueCode] was just logged (the library lists recent ones first). */
    fun updateRecentSubmitTime(exerciseUniqueCode: String)

    /** Keeps the values last entered for each of [exercises] (the library offers them next time). */
    fun updateCustomAttributesUserInput(exercises: List<AdvancedWorkoutsExercise>)
}

class AdvancedWorkoutsUserInteractionUseCase(
    private val dao: WorkoutExerciseUserInteractionStatusDAO,
    private val systemUtils: ISystemUtils,
    private val coroutineScope: CoroutineScope
) : IAdvancedWorkoutsUserInteractionUseCase {

    override fun updateRecentSubmitTime(exerciseUniqueCode: String) {
        runWithCoroutine<Unit>(coroutineScope) {
            runAsyncAwait {
                // copy changes only recentSubmitTime, so text saved by
                // updateCustomAttributesUserInput is kept; the time comes from
                // systemUtils.currentTime().
                val status = dao.get(exerciseUniqueCode) ?: WorkoutExerciseUserInteractionStatus(exerciseUniqueCode)
                dao.save(status.copy(recentSubmitTime = systemUtils.currentTime()))
            }
        }
    }

    override fun updateCustomAttributesUserInput(exercises: List<AdvancedWorkoutsExercise>) {
        // The texts are converted before the coroutine starts. associate keeps the last entry for
        // a repeated uniqueCode, so of two exercises with the same code only the later one's text
        // is saved.
        val texts = exercises.associate { it.uniqueCode to ExerciseListUIAttributesConverter().convert(it) }
        runWithCoroutine<Unit>(coroutineScope) {
            runAsyncAwait {
                // Does one get and one save per exercise, and each save keeps the row's
                // recentSubmitTime.
                texts.forEach { (code, text) ->
                    val status = dao.get(code) ?: WorkoutExerciseUserInteractionStatus(code)
                    dao.save(status.copy(customAttributesText = text))
                }
            }
        }
    }
}
