/*
 * Records a finished workout locally and schedules its upload for when a network is present.
 * submitWorkoutWhenOnline builds a temporary code from the submit time. It then saves the
 * serialized DTO as sync info, writes the exercises and a history entry, and enqueues a one-time
 * WorkManager job. That code links all three: it is the sync-info key, the history code on every
 * exercise, and the worker's input.
 */
package com.tortevo.mobile.advanced_workouts.finish.usecase

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.db.dao.AdvancedWorkoutsSyncInfoDao
import com.tortevo.mobile.advanced_workouts.db.model.AdvancedWorkoutSyncInfo
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverter
import com.tortevo.mobile.advanced_workouts.finish.converter.ExercisesToSubmitExercisesDTOConverterArguments
import com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryItem
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.container.storage.WorkoutsHistoryDAO
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter

import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

class AdvancedWorkoutSubmitOfflineUseCase constructor(
	private val converter: ExercisesToSubmitExercisesDTOConverter,
	private val workoutExerciseDao: WorkoutExerciseDAO,
	private val workoutHistoryDao: WorkoutsHistoryDAO,
	private val exerciseToDatabaseConverter: AdvancedWorkoutsExerciseToDatabaseConverter,
	private val coroutineScope: CoroutineScope,
	internal val systemUtils: ISystemUtils,
	private val syncInfoDao: AdvancedWorkoutsSyncInfoDao,
	private val objectMapper: ObjectMapper
) : IAdvancedWorkoutSubmitOfflineUseCase {

	override fun submitWorkoutWhenOnline(
		calories: Int,
		exercises: List<AdvancedWorkoutsExercise>,
		submitTime: Long,
		isTrainerType: Boolean,
		observer: UseCaseObserver<Unit>
	) {
		runWithCoroutine(coroutineScope, observer) {
			runAsyncAwait {
				// Subtracts the default zone's offset at that instant. With a +2h zone (7,200,000
				// ms), the value moves two hours earlier before it is formatted as the UTC string.
				val offsetTime = submitTime - systemUtils.defaultTimezone().getOffset(submitTime)
				val submitUtcTime = ISO8601DateFormatter.format(Date(offsetTime))
				val submitLocalTime = ISO8601DateFormatter.format(Date(submitTime))
				val workoutCode = "tmp_$submitUtcTime"
				val uniqueWorkerName = SubmitWorkoutWorker::class.simpleName + "_" + workoutCode
				val isUserOnline = systemUtils.isNetworkAvailable()
				// Both saves happen before the worker is enqueued, so the rows already exist when
				// the work request names the code.
				saveSyncInfoToDb(exercises, submitTime, workoutCode, uniqueWorkerName, isTrainerType)
				saveWorkoutToDb(isUserOnline, exercises, workoutCode, submitUtcTime, submitLocalTime, calories)
				runWorker(uniqueWorkerName, workoutCode, isUserOnline)
			}
			// Reached only after the runAsyncAwait block finishes, so the observer learns of
			// success once the rows are written and the work is enqueued.
			observer.onData(Unit)
		}
	}

	@Suppress("SameParameterValue")
	private fun saveSyncInfoToDb(
		exercises: List<AdvancedWorkoutsExercise>,
		submitTime: Long,
		workoutCode: String,
		workerName: String,
		isTrainerType: Boolean
	) {
		val dto = converter.convert(
			ExercisesToSubmitExercisesDTOConverterArguments(
				exercises = exercises,
				submitTime = submitTime,
				isTrainerType = isTrainerType
			)
		)
		// The sync info stores the DTO as a Jackson JSON string, keyed by workoutCode, together
		// with the worker's unique name.
		val serializedDto = objectMapper.writeValueAsString(dto)
		val info = AdvancedWorkoutSyncInfo(workoutCode, serializedDto, workerName, 0)
		syncInfoDao.save(info)
	}

	@Suppress("SameParameterValue")
	private fun saveWorkoutToDb(
		isUserOnline: Boolean,
		exercises: List<AdvancedWorkoutsExercise>,
		workoutCode: String,
		submitUtcTime: String,
		submitLocalTime: String,
		calories: Int
	) {
		val newExercises = mutableListOf<AdvancedWorkoutsExerciseDatabase>()
		exercises.forEach {
			// Each exercise is copied as a manual history entry tied to workoutCode. It gets an
			// even integer share of the calories and the UTC time as its completion time.
			newExercises.add(
				exerciseToDatabaseConverter.convert(
					it.copy(
						uniqueCode = it.uniqueCode + Math.random() * 100000 + it.hashCode(),
						internalSource = "history",
						historyCode = workoutCode,
						source = "manual",
						calories = calories / exercises.size,
						notes = null,
						completedAt = submitUtcTime
					)
				)
			)
		}
		// Worked example: 100 calories over 3 exercises gives 33 each and a sum of 99, so the last
		// exercise ends with 34.
		var newCaloriesSum = 0
		newExercises.forEach {
			newCaloriesSum += it.calories
		}
		// the remainder of the integer split goes to the last exercise
		val lastExercise = newExercises[newExercises.size - 1]
		lastExercise.calories += (calories - newCaloriesSum)
		newExercises.forEach { it.notes = null }
		workoutExerciseDao.insertOrUpdateAll(newExercises)
		val tzId = systemUtils.defaultTimezone().id
		// Writes one history row per submit, named by the UTC time string and carrying the
		// device's current timezone id.
		workoutHistoryDao.insertOrUpdateAll(
			listOf(
				(
					WorkoutHistoryItem(
						workoutCode = workoutCode,
						workoutName = submitUtcTime,
						submitUtcTime = submitUtcTime,
						submitLocalTime = submitUtcTime,
						timezoneId = tzId,
						submitTimeHistoryMock = submitLocalTime
					)
					)
			)
		)
	}

	@Suppress("SameParameterValue")
	private fun runWorker(
		uniqueWorkerName: String,
		workoutCode: String,
		isUserOnline: Boolean
	) {
		val data = Data.Builder()
			.putString("WORKOUT_CODE_TO_SUBMIT", workoutCode)
			.build()
		// The job runs only while connected. The first attempt waits 500 ms if the network looked
		// available at submit time, otherwise 10 s, and retries back off exponentially from one
		// minute.
		val request = OneTimeWorkRequest.Builder(SubmitWorkoutWorker::class.java)
			.setConstraints(
				Constraints.Builder()
					.setRequiredNetworkType(NetworkType.CONNECTED)
					.build()
			)
			.addTag(SubmitWorkoutWorker::class.java.simpleName)
			.setInputData(data)
			.setInitialDelay(if (isUserOnline) 500L else 10_000L, TimeUnit.MILLISECONDS)
			.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.MINUTES)
			.build()
		// REPLACE under the code-based unique name cancels any pending job for the same workout
		// code and schedules this one instead.
		WorkManager.getInstance()
			.enqueueUniqueWork(uniqueWorkerName, ExistingWorkPolicy.REPLACE, request)
	}
}
