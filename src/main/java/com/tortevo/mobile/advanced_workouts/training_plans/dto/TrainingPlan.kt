/*
 * Holds the shapes a template takes across storage, screens and the network: a Room row for the
 * plan, a Room join that gathers its exercise rows, a parcelable bundle passed between screens, a
 * row for a pending upload, and the server's JSON form, which skips unknown fields.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.dto

import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.Relation
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import kotlinx.parcelize.Parcelize

/** A workout template. groupType tells whose it is: "user_own", "trainer" or "brand" (top picks). */
@Parcelize
@Entity(tableName = "training_plans")
data class TrainingPlan(
    @PrimaryKey var code: String = "",
    var version: Int = 1,
    var label: String = "",
    var createdAt: String = "",
    var updatedAt: String = "",
    var groupType: String = "",
    var editable: Boolean = true,
    var deletable: Boolean = true,
    var source: String = "",
    var imageUrl: String? = null,
    var isNew: Boolean = false
) : Parcelable

/**
 * Room fills exercises with every exercise row whose trainingPlanCode equals the plan's code, so
 * changing a plan's code means rewriting those rows too.
 */
data class TrainingPlanWithExercisesDatabase(
    @Embedded val trainingPlan: TrainingPlan,
    @Relation(parentColumn = "code", entityColumn = "trainingPlanCode")
    val exercises: List<AdvancedWorkoutsExerciseDatabase>
)

/**
 * The defaults give an empty plan with no exercises.
 */
@Parcelize
data class TrainingPlanWithExercises(
    val trainingPlan: TrainingPlan = TrainingPlan(),
    val planedExercises: List<AdvancedWorkoutsExercise> = emptyList()
) : Parcelable

/**
 * Holds one row per plan code. TrainingPlansSyncInfoDao.insert writes workType as 0, and the
 * worker fails the job when serializedDto is null.
 */
@Entity(tableName = "training_plans_sync_info")
data class TrainingPlanSyncInfo(
    @PrimaryKey val planCode: String,
    val serializedDto: String?,
    val workerName: String,
    val workType: Int
)

/** A template as the server sends it; its exercises are in the logged-exercise form with planned values. */
@com.fasterxml.jackson.annotation.JsonIgnoreProperties(ignoreUnknown = true)
data class TrainingPlanDTO(
    val code: String = "",
    val version: Int = 1,
    val label: String = "",
    val createdAt: String = "",
    val updatedAt: String = "",
    val groupType: String = "",
    val editable: Boolean = true,
    val deletable: Boolean = true,
    val source: String = "",
    val imageUrl: String? = null,
    val plannedExercises: List<com.tortevo.mobile.advanced_workouts.history.list.dto.WorkoutHistoryExerciseDTO> = emptyList()
)
