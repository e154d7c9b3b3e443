package com.tortevo.mobile.advanced_workouts.tab.usecase

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsApi
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.model.dto.ExerciseDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.LibraryDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.filterUnknownRootAttributes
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
    private val objectMapper: ObjectMapper,
    private val attributesConverter: ExerciseListUIAttributesConverter,
    private val networkInfoUseCase: INetworkInfoUseCase,
    private val coroutineScope: CoroutineScope
) : IAdvancedWorkoutsUpdateExerciseLibrariesUseCase {

    override fun execute(observer: UseCaseObserver<Unit>, force: Boolean) {
        if (force) CacheStrategy.clearCacheByKey(CACHE_KEY)
        runWithCoroutine(coroutineScope, observer) {
            runAsyncAwait(networkInfoUseCase, CacheStrategy(CACHE_KEY)) {
                exercisesDao.replaceLibraryExercisesWithNewData(api.getExerciseLibraries().flatMap { toDatabase(it) })
            }
            observer.onData(Unit)
        }
    }

    private fun toDatabase(library: LibraryDTO): List<AdvancedWorkoutsExerciseDatabase> =
        library.exercises.map { exercise -> toDatabase(library, exercise) }

    private fun toDatabase(library: LibraryDTO, exercise: ExerciseDTO): AdvancedWorkoutsExerciseDatabase {
        val attributes = exercise.attributes.filterUnknownRootAttributes()
        return AdvancedWorkoutsExerciseDatabase(
            uniqueCode = "${library.code}_${exercise.code}",
            code = exercise.code,
            libraryLabel = library.label,
            libraryCode = library.code,
            label = exercise.label,
            icon = exercise.icons.joinToString(),
            description = exercise.description,
            version = exercise.version,
            attributes = objectMapper.writeValueAsString(attributes),
            attributesText = attributesConverter.convert(attributes, 0, false),
            categoryLabel = exercise.category?.label ?: "",
            categoryCode = exercise.category?.code ?: "",
            source = library.source,
            internalSource = AdvancedWorkoutsExercise.INTERNAL_SOURCE_EXERCISE,
            createdAt = 0L,
            completedAt = "",
            timezone = "",
            synonyms = exercise.synonyms?.joinToString()
        )
    }

    companion object {
        private const val CACHE_KEY = "update_exercise_libraries"
    }
}
