/*
 * Checks that exercise libraries fetched from the server are stored on the device and listed with
 * their category codes and synonyms, with a recently logged exercise placed first.
 * AdvancedWorkoutsUpdateExerciseLibrariesUseCase writes the libraries to workoutLibraries.
 * AdvancedWorkoutsUserInteractionUseCase records a submit time for yoga in the interaction status
 * table, and AdvancedWorkoutsListUseCase reads the list back.
 */
package com.tortevo.mobile.advanced_workouts

import com.tortevo.mobile.advanced_workouts.list.converter.AdvancedWorkoutsDatabaseConverter
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.usecases.AdvancedWorkoutsListUseCase
import com.tortevo.mobile.advanced_workouts.list.usecases.AdvancedWorkoutsUserInteractionUseCase
import com.tortevo.mobile.advanced_workouts.list.usecases.AttributesUseCase
import com.tortevo.mobile.advanced_workouts.tab.usecase.AdvancedWorkoutsUpdateExerciseLibrariesUseCase
import com.tortevo.mobile.core.usecases.NetworkInfoUseCase
import com.tortevo.mobile.core.util.SystemUtils
import kotlinx.coroutines.MainScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExerciseLibraryTest {

    private val env = WorkoutsTestEnvironment()

    @After
    fun tearDown() = env.close()

    @Test
    fun librariesFromTheServerAreListedWithCategoriesAndSynonymsRecentlyLoggedFirst() {
        val update = AdvancedWorkoutsUpdateExerciseLibrariesUseCase(
            env.api, env.database.workoutLibraries(),
            AdvancedWorkoutsDatabaseConverter(env.metrics, env.objectMapper, AttributesUseCase(), ExerciseListUIAttributesConverter()),
            NetworkInfoUseCase(env.context), MainScope()
        )
        val list = AdvancedWorkoutsListUseCase(env.database.workoutLibraries())

        env.awaitUseCase<Unit> { update.execute(it, true) }
        // This records yoga as recently submitted, which is what puts Yoga at the head of the list
        // below.
        AdvancedWorkoutsUserInteractionUseCase(
            env.database.workoutExerciseUserInteractionStatusDAO(), SystemUtils(env.context), MainScope()
        ).updateRecentSubmitTime("tortevo_yoga")
        // The test does not assume the interaction row exists when updateRecentSubmitTime returns;
        // it polls the DAO until it does, so the ordering check sees the recorded time.
        env.idleUntil { env.database.workoutExerciseUserInteractionStatusDAO().get("tortevo_yoga") != null }

        // firstValue takes the first list that loadLibraries hands to its callback.
        val exercises = env.firstValue<List<AdvancedWorkoutsExerciseDatabase>> { list.loadLibraries(null, it) }

        // Every exercise in the server's data must be listed, and Yoga is first only because of
        // the interaction recorded above.
        assertEquals(env.serverData.exercises.size, exercises.size)
        assertEquals("Yoga", exercises.first().label)
        val running = exercises.single { it.code == "running" }
        assertEquals("endurance", running.categoryCode)
        assertTrue(running.synonyms!!.contains("jogging"))
        // All five category codes must appear somewhere across the listed exercises.
        assertEquals(setOf("strength", "endurance", "mobility", "sport", "fitness_class"), exercises.map { it.categoryCode }.toSet())
    }
}
