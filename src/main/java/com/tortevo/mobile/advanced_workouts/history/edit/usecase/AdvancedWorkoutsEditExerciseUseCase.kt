/*
 * Sends the edited values of a logged exercise. updateExercise runs a block in the given coroutine
 * scope. Inside it, runAsyncAwait, which is given the network info use case, invokes an update
 * closure that is built from this use case and the exercise. The observer receives Unit once that
 * block returns.
 */
package com.tortevo.mobile.advanced_workouts.history.edit.usecase

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.util.ISystemUtils
import kotlinx.coroutines.CoroutineScope

interface IAdvancedWorkoutsEditExerciseUseCase {
    /** Sends the changed values of a logged exercise, takes the calories and points computed for them, keeps it. */
    fun updateExercise(exercise: AdvancedWorkoutsExercise, observer: UseCaseObserver<Unit>)
}

/**
 * The dependencies are internal so that the update closure, which is given this instance, can
 * reach the API, the converters, the DAO and the system utils.
 */
class AdvancedWorkoutsEditExerciseUseCase(
    internal val workoutsApi: AdvancedWorkoutsApi,
    internal val converter: ExercisesToSubmitExercisesDTOConverter,
    internal val exercisesDao: WorkoutExerciseDAO,
    internal val toDatabaseConverter: AdvancedWorkoutsExerciseToDatabaseConverter,
    internal val systemUtils: ISystemUtils,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val coroutineScope: CoroutineScope
) : IAdvancedWorkoutsEditExerciseUseCase {

    override fun updateExercise(exercise: AdvancedWorkoutsExercise, observer: UseCaseObserver<Unit>) {
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoUseCase) {
                // The closure is invoked with the receiver of the runAsyncAwait block.
                AdvancedWorkoutsEditExerciseUseCaseUpdateExerciseClosure1x1(this@AdvancedWorkoutsEditExerciseUseCase, exercise)
                    .invoke(this)
            }
            // Reached only after runAsyncAwait returns, so the presenter closes the screen only
            // after the update work has finished.
            observer.onData(Unit)
        }
    }
}
