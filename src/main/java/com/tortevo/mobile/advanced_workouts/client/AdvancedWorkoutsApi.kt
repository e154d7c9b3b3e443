package com.tortevo.mobile.advanced_workouts.client

import com.tortevo.mobile.workouts.task.request.XCaptureParameters
import com.tortevo.mobile.advanced_workouts.client.dto.CalculatedWorkoutDataDto
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitExerciseDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitTrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO
import com.tortevo.mobile.advanced_workouts.client.dto.UpdateWorkoutDto
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.LibraryDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanDTO

/** The workouts backend: exercise libraries, logged workouts and templates of the signed-in exerciser. */
interface AdvancedWorkoutsApi {

    fun getExerciseLibraries(): List<LibraryDTO>

    /** Calories and activity points of the workout, as the server computes them; nothing is stored. */
    fun calculateWorkoutData(workout: SubmitWorkoutDTO): CalculatedWorkoutDataDto

    /** Stores the workout; answers the stored workout as JSON (its "code" is the server's). */
    fun submitWorkout(workout: SubmitWorkoutDTO): String

    /** The workouts completed between [from] and [to] (ISO 8601). */
    fun getWorkouts(from: String, to: String): List<WorkoutHistoryDTO>

    fun updateWorkout(workoutCode: String, update: UpdateWorkoutDto): String

    fun updateExercise(exercise: SubmitExerciseDTO, workoutCode: String, exerciseCode: String): String

    fun deleteWorkout(workoutCode: String)

    fun getTrainingPlans(): List<TrainingPlanDTO>

    /** Stores a new template; answers it as JSON (its "code" is the server's). */
    fun createTrainingPlan(plan: SubmitTrainingPlanDTO): String

    fun updateTrainingPlan(planCode: String, plan: SubmitTrainingPlanDTO): String

    fun deleteTrainingPlan(planCode: String)

    /** Uploads an X-Capture photo of a machine's display; the server makes the workout from it. */
    fun addXCapture(parameters: XCaptureParameters)
}
