/*
 * Room DAO for training_plans, read together with their exercises as
 * TrainingPlanWithExercisesDatabase. Single and bulk inserts replace clashing rows.
 * replaceAllDataWith clears and then inserts inside one transaction, so a failed insert also
 * undoes the clear. The reads are @Transaction, so each plan and its related rows are loaded in
 * one consistent pass.
 */
package com.tortevo.mobile.container.storage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlan
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase

@Dao
abstract class TrainingPlansDAO {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdateAll(plans: List<TrainingPlan>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdate(plan: TrainingPlan)

    /**
     * Same as insertOrUpdate: an existing plan is replaced, not rejected.
     */
    fun insert(plan: TrainingPlan) = insertOrUpdate(plan)

    @Transaction
    open fun replaceAllDataWith(plans: List<TrainingPlan>) {
        clearAll()
        insertOrUpdateAll(plans)
    }

    @Query("DELETE FROM training_plans")
    abstract fun clearAll()

    @Query("DELETE FROM training_plans WHERE code = :code")
    abstract fun delete(code: String)

    @Transaction
    @Query("SELECT * FROM training_plans")
    abstract fun getAllTrainingPlansWithExercises(): List<TrainingPlanWithExercisesDatabase>

    @Transaction
    @Query("SELECT * FROM training_plans")
    abstract fun getAllTrainingPlansWithExercisesLiveData(): LiveData<List<TrainingPlanWithExercisesDatabase>>

    /**
     * Null when no plan has this code.
     */
    @Transaction
    @Query("SELECT * FROM training_plans WHERE code = :trainingPlanCode")
    abstract fun getTrainingPlanById(trainingPlanCode: String): TrainingPlanWithExercisesDatabase?

    /** The template [code] is no longer shown as new. */
    fun markAsSeen(code: String) {
        // Rewrites the stored plan with isNew false through the replacing insert; an unknown code
        // changes nothing.
        getTrainingPlanById(code)?.trainingPlan?.let { insertOrUpdate(it.copy(isNew = false)) }
    }
}
