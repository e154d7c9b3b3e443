// Stand-in for the backend's workouts service (not to be had): the exercise libraries it serves and the workouts and
// templates each exerciser has stored, kept in memory.
package com.tortevo.standin.workouts

import com.fasterxml.jackson.databind.node.ObjectNode

/** A library exercise; [met] is its metabolic equivalent, which the calorie computation uses. */
data class LibraryExercise(
    val libraryCode: String,
    val code: String,
    val label: String,
    val category: String,
    val categoryLabel: String,
    val met: Double,
    val attributeCodes: List<String>,
    val synonyms: List<String> = emptyList()
)

class WorkoutsData {

    val libraries: MutableMap<String, String> = linkedMapOf("tortevo" to "Tortevo exercises")

    val exercises: MutableList<LibraryExercise> = mutableListOf(
        LibraryExercise("tortevo", "bench_press", "Bench press", "strength", "Strength", 5.0, listOf("reps", "weight")),
        LibraryExercise("tortevo", "squat", "Squat", "strength", "Strength", 5.0, listOf("reps", "weight"), listOf("knee bend")),
        LibraryExercise("tortevo", "push_up", "Push-up", "strength", "Strength", 3.8, listOf("reps")),
        LibraryExercise("tortevo", "running", "Running", "endurance", "Endurance", 9.8, listOf("duration_min", "distance"), listOf("jogging")),
        LibraryExercise("tortevo", "cycling", "Cycling", "endurance", "Endurance", 7.5, listOf("duration_min", "distance")),
        // the machines of the app's default quick actions
        LibraryExercise("tortevo", "treadmill", "Treadmill", "endurance", "Endurance", 9.0, listOf("duration_min", "distance")),
        LibraryExercise("tortevo", "elliptical_trainer", "Elliptical", "endurance", "Endurance", 5.0, listOf("duration_min", "distance")),
        LibraryExercise("tortevo", "stairstepper", "Stairstepper", "endurance", "Endurance", 9.0, listOf("duration_min")),
        LibraryExercise("tortevo", "swimming", "Swimming", "endurance", "Endurance", 6.0, listOf("duration_min", "distance")),
        LibraryExercise("tortevo", "yoga", "Yoga", "mobility", "Mobility", 2.5, listOf("duration_min")),
        LibraryExercise("tortevo", "football", "Football", "sport", "Sport", 7.0, listOf("duration_min")),
        LibraryExercise("tortevo", "spinning_class", "Spinning class", "fitness_class", "Fitness class", 8.5, listOf("duration_min"))
    )

    /** Body weight in kg per exerciser, for the calorie computation; 75 kg when not known. */
    val bodyWeights: MutableMap<String, Double> = mutableMapOf()

    /** Stored workouts per exerciser, by workout code. */
    val workouts: MutableMap<String, MutableMap<String, ObjectNode>> = mutableMapOf()

    /** The brand's templates ("top picks"), which every exerciser gets besides their own. */
    val brandTemplates: MutableList<BrandTemplate> = mutableListOf(
        BrandTemplate("brand-full-body", "Full body", listOf("bench_press", "squat", "push_up")),
        BrandTemplate("brand-cardio", "Cardio", listOf("running"))
    )

    /** Stored templates per exerciser, by template code. */
    val templates: MutableMap<String, MutableMap<String, ObjectNode>> = mutableMapOf()

    /** X-Capture photos received: who sent them, for which machine, and their bytes. */
    val xCaptures: MutableList<XCapture> = mutableListOf()

    private var nextCode = 1

    @Synchronized
    fun newCode(prefix: String): String = prefix + (nextCode++)

    fun exercise(libraryCode: String, code: String): LibraryExercise? =
        exercises.firstOrNull { it.libraryCode == libraryCode && it.code == code }

    fun workoutsOf(userId: String) = workouts.getOrPut(userId) { linkedMapOf() }

    fun templatesOf(userId: String) = templates.getOrPut(userId) { linkedMapOf() }
}

/** A template of the brand: its name and the library exercises (of the "tortevo" library) it plans. */
data class BrandTemplate(val code: String, val label: String, val exerciseCodes: List<String>)

/** An X-Capture photo as the server received it. */
class XCapture(val code: String, val userId: String, val machineType: String?, val photo: ByteArray)
