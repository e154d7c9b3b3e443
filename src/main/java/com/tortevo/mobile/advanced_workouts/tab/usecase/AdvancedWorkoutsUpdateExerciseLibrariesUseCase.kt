/*
 * Refreshes the exercise libraries stored on the device. Inside a coroutine on the injected scope,
 * runAsyncAwait runs the API fetch, the conversion and the DAO's replacement of the stored library
 * exercises under a CacheStrategy with a fixed key. The observer then receives Unit.
 */
package com.tortevo.mobile.advanced_workouts.tab.usecase

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.list.converter.AdvancedWorkoutsDatabaseConverter
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.INetworkInfoUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import kotlinx.coroutines.CoroutineScope

interface IAdvancedWorkoutsUpdateExerciseLibrariesUseCase {
    /** Fetches the exercise libraries and keeps them on the device; [force] fetches even when fetched lately. */
    fun execute(observer: UseCaseObserver<Unit>, force: Boolean)
}

class AdvancedWorkoutsUpdateExerciseLibrariesUseCase(
    private val api: AdvancedWorkoutsApi,
    private val exercisesDao: WorkoutExerciseDAO,
    private val converter: AdvancedWorkoutsDatabaseConverter,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val coroutineScope: CoroutineScope
) : IAdvancedWorkoutsUpdateExerciseLibrariesUseCase {

    override fun execute(observer: UseCaseObserver<Unit>, force: Boolean) {
        // Forcing clears the cache entry under CACHE_KEY before the coroutine starts, ahead of the
        // strategy built below.
        if (force) CacheStrategy.clearCacheByKey(CACHE_KEY)
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoUseCase, CacheStrategy(CACHE_KEY)) {
                exercisesDao.replaceLibraryExercisesWithNewData(converter.convert(api.getExerciseLibraries()))
            }
            observer.onData(Unit)
        }
    }

    companion object {
        /**
         * Shared by the clear and by the strategy; both must use the same key for force to take
         * effect.
         */
        private const val CACHE_KEY = "update_exercise_libraries"
    }
}
