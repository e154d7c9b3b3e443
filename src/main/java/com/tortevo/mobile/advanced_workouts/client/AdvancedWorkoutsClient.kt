/*
 * Implements the workouts backend over the authorised OkHttp client. Each method starts from
 * call(), adds a JSON body written by the shared ObjectMapper where there is one, sends the
 * request and passes the response through verify() before reading its body. List endpoints answer
 * an object that wraps the array, so org.json extracts the array and Jackson reads it. Write
 * endpoints hand back the raw body text for the caller to parse.
 */
package com.tortevo.mobile.advanced_workouts.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.tortevo.mobile.advanced_workouts.client.dto.CalculatedWorkoutDataDto
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitExerciseDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitTrainingPlanDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO
import com.tortevo.mobile.advanced_workouts.client.dto.UpdateWorkoutDto
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryDTO
import com.tortevo.mobile.advanced_workouts.list.model.dto.LibraryDTO
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanDTO
import com.tortevo.mobile.core.MobileApiUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import javax.inject.Inject
import javax.inject.Provider
import com.tortevo.mobile.workouts.task.request.XCaptureParameters
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import org.json.JSONObject

class AdvancedWorkoutsClient @Inject constructor(
    private val userCredentialsProvider: Provider<UserCredentials>,
    private val objectMapper: ObjectMapper,
    @AuthorizableHttpClient
    private val authorizableHttpClient: OkHttpClient
) : AdvancedWorkoutsApi {

    /**
     * Credentials are read from the provider on every request, so the next call uses whatever it
     * currently gives. Each path has one %s for the uuid plus one per value passed, and the safe
     * call hands a null uuid on to withPathParameters instead of failing here.
     */
    private fun call(pathFormat: String, vararg parameters: Any?): Call {
        val credentials = userCredentialsProvider.get()
        return Call(authorizableHttpClient)
            .acceptJson()
            .credentials(credentials)
            .url(MobileApiUrl.withPathParameters(pathFormat, credentials?.uuid, *parameters))
    }

    /**
     * The array sits under "libraries"; the element type comes from the return type through
     * readValue's reified parameter.
     */
    override fun getExerciseLibraries(): List<LibraryDTO> {
        val body = call(LIBRARIES_PATH).executeGet().verify().body
        return objectMapper.readValue(JSONObject(body).getJSONArray("libraries").toString())
    }

    /**
     * POSTs the workout to the calculate path and reads the whole response body as the DTO.
     */
    override fun calculateWorkoutData(workout: SubmitWorkoutDTO): CalculatedWorkoutDataDto {
        val body = call(CALCULATE_PATH)
            .jsonBody(objectMapper.writeValueAsString(workout))
            .executePost()
            .verify()
            .body
        return objectMapper.readValue(body)
    }

    override fun submitWorkout(workout: SubmitWorkoutDTO): String =
        call(WORKOUTS_PATH)
            .jsonBody(objectMapper.writeValueAsString(workout))
            .executePost()
            .verify()
            .body

    /**
     * from and to are passed through unchanged as parameters; the list sits under "workouts".
     */
    override fun getWorkouts(from: String, to: String): List<WorkoutHistoryDTO> {
        val body = call(WORKOUTS_PATH)
            .param("from", from)
            .param("to", to)
            .executeGet()
            .verify()
            .body
        return objectMapper.readValue(JSONObject(body).getJSONArray("workouts").toString())
    }

    override fun updateWorkout(workoutCode: String, update: UpdateWorkoutDto): String =
        call(WORKOUT_PATH, workoutCode)
            .jsonBody(objectMapper.writeValueAsString(update))
            .executePut()
            .verify()
            .body

    /**
     * The argument order differs from the path: the exercise is the body, and workoutCode then
     * exerciseCode fill the second and third %s.
     */
    override fun updateExercise(exercise: SubmitExerciseDTO, workoutCode: String, exerciseCode: String): String =
        call(WORKOUT_EXERCISE_PATH, workoutCode, exerciseCode)
            .jsonBody(objectMapper.writeValueAsString(exercise))
            .executePut()
            .verify()
            .body

    /**
     * DELETE without a body; the response body is not read.
     */
    override fun deleteWorkout(workoutCode: String) {
        call(WORKOUT_PATH, workoutCode).executeDelete().verify()
    }

    override fun getTrainingPlans(): List<TrainingPlanDTO> {
        // The array sits under "templates".
        val body = call(TEMPLATES_PATH).executeGet().verify().body
        return objectMapper.readValue(JSONObject(body).getJSONArray("templates").toString())
    }

    override fun createTrainingPlan(plan: SubmitTrainingPlanDTO): String =
        call(TEMPLATES_PATH)
            .jsonBody(objectMapper.writeValueAsString(plan))
            .executePost()
            .verify()
            .body

    override fun updateTrainingPlan(planCode: String, plan: SubmitTrainingPlanDTO): String =
        call(TEMPLATE_PATH, planCode)
            .jsonBody(objectMapper.writeValueAsString(plan))
            .executePut()
            .verify()
            .body

    override fun deleteTrainingPlan(planCode: String) {
        call(TEMPLATE_PATH, planCode).executeDelete().verify()
    }

    /**
     * The photo file is the whole request body, typed image/jpeg. Machine type code and completion
     * time are added only when not null.
     */
    override fun addXCapture(parameters: XCaptureParameters) {
        call(XCAPTURES_PATH)
            .paramIgnoreNull("machineType", parameters.machineType?.code)
            .paramIgnoreNull("completedAt", parameters.completedAt)
            .body(RequestBody.create(MediaType.get("image/jpeg"), parameters.file))
            .executePost()
            .verify()
    }

    /**
     * The first %s of every path is the exerciser's uuid, and any further %s takes a workout,
     * exercise or template code.
     */
    companion object {
        const val XCAPTURES_PATH = "/workouts/api/v1.0/exercisers/%s/xcaptures"
        const val LIBRARIES_PATH = "/workouts/api/v1.0/exercisers/%s/exercise-libraries"
        const val CALCULATE_PATH = "/workouts/api/v1.0/exercisers/%s/workouts/calculate"
        const val WORKOUTS_PATH = "/workouts/api/v1.0/exercisers/%s/workouts"
        const val WORKOUT_PATH = "/workouts/api/v1.0/exercisers/%s/workouts/%s"
        const val WORKOUT_EXERCISE_PATH = "/workouts/api/v1.0/exercisers/%s/workouts/%s/exercises/%s"
        const val TEMPLATES_PATH = "/workouts/api/v1.0/exercisers/%s/templates"
        const val TEMPLATE_PATH = "/workouts/api/v1.0/exercisers/%s/templates/%s"
    }
}
