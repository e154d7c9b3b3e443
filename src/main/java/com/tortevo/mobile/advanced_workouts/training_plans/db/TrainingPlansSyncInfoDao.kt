/*
 * Gives Room access to one row per template code, holding a serialised plan that still has to be
 * sent. SubmitTrainingPlanWorker reads the row by code and deletes it once the server call
 * succeeds.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanSyncInfo

@Dao
abstract class TrainingPlansSyncInfoDao {

    /**
     * REPLACE makes a second save for the same code overwrite the first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun save(info: TrainingPlanSyncInfo)

    /** Keeps the serialised plan [serializedDto] that the worker [workerName] is to send for the plan [planCode]. */
    fun insert(workerName: String, planCode: String, serializedDto: String) =
        save(TrainingPlanSyncInfo(planCode, serializedDto, workerName, 0))

    /**
     * Returns null when nothing is pending for the code.
     */
    @Query("SELECT * FROM training_plans_sync_info WHERE planCode = :planCode")
    abstract fun get(planCode: String): TrainingPlanSyncInfo?

    @Query("DELETE FROM training_plans_sync_info WHERE planCode = :planCode")
    abstract fun delete(planCode: String)
}
