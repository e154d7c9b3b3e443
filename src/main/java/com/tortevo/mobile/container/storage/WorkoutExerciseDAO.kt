/*
 * Room DAO over workout_exercises, where internalSource separates the three kinds of row, so each
 * delete and read is scoped by it or by a plan, history or library code. Each replace method is a
 * @Transaction that deletes one kind of row and then upserts the new batch, so a failing insert
 * also rolls back the delete. Library reads left-join workout_exercise_user_interaction_status on
 * uniqueCode, so exercises without a status row still come back, with empty status columns.
 * LiveData reads run again when the tables they read change.
 */
package com.tortevo.mobile.container.storage

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExerciseDatabaseWithUserInteractionStatus

/**
 * The exercises of the workouts database: library exercises (internalSource "exercise"), exercises of templates
 * ("training_plan", keyed by trainingPlanCode) and exercises of logged workouts ("history", keyed by historyCode).
 */
@Dao
abstract class WorkoutExerciseDAO {

    /**
     * Rows that clash on a unique column are replaced, so inserting the same exercise again
     * updates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdateAll(exercises: List<AdvancedWorkoutsExerciseDatabase>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertOrUpdate(exercise: AdvancedWorkoutsExerciseDatabase)

    /**
     * Alias of insertOrUpdateAll.
     */
    fun insert(exercises: List<AdvancedWorkoutsExerciseDatabase>) = insertOrUpdateAll(exercises)

    /**
     * Matches by primary key; an exercise not yet stored is left out, and nothing is inserted.
     */
    @Update
    abstract fun updateExercise(exercise: AdvancedWorkoutsExerciseDatabase)

    @Transaction
    open fun deleteExercisesByUniqueCodes(uniqueCodes: List<String>) {
        // One DELETE per code inside one transaction: an empty list deletes nothing, a code with
        // no row is skipped without error, and a failure undoes the earlier deletes.
        uniqueCodes.forEach { deleteExerciseByUniqueCode(it) }
    }

    @Transaction
    open fun replaceHistoryExercisesWithNewData(exercises: List<AdvancedWorkoutsExerciseDatabase>) {
        // Only 'history' rows are deleted first; rows of other sources in the batch are upserted
        // beside the stored library and template rows.
        clearExercisesForAllHistory()
        insertOrUpdateAll(exercises)
    }

    @Transaction
    open fun replaceHistoryExercisesRangeWithNewData(
        exercises: List<AdvancedWorkoutsExerciseDatabase>,
        startDate: String,
        endDate: String
    ) {
        // Only history exercises completed inside the range are deleted; those outside it stay,
        // and the batch is upserted on top.
        clearExercisesForHistoryRange(startDate, endDate)
        insertOrUpdateAll(exercises)
    }

    @Transaction
    open fun replaceLibraryExercisesWithNewData(newBatch: List<AdvancedWorkoutsExerciseDatabase>) {
        // Library rows are wiped before the new batch goes in; template and history rows are
        // untouched.
        clearLibraryExercises()
        insertOrUpdateAll(newBatch)
    }

    @Transaction
    open fun replaceTemplateExercisesWithNewData(newBatch: List<AdvancedWorkoutsExerciseDatabase>) {
        // Deletes every template exercise, not just those of plans present in newBatch.
        clearExercisesFromAllTrainingPlans()
        insertOrUpdateAll(newBatch)
    }

    @Query("DELETE FROM workout_exercises WHERE internalSource = 'exercise'")
    abstract fun clearLibraryExercises()

    /**
     * Matches on trainingPlanCode only, whatever the internalSource.
     */
    @Query("DELETE FROM workout_exercises WHERE trainingPlanCode = :planCode")
    abstract fun clearExercisesFromTrainingPlan(planCode: String)

    /**
     * Alias of clearExercisesFromTrainingPlan.
     */
    fun deleteByTrainingPlan(planCode: String) = clearExercisesFromTrainingPlan(planCode)

    @Query("DELETE FROM workout_exercises WHERE uuid = :uuid")
    abstract fun deleteExerciseByUuid(uuid: String)

    @Query("DELETE FROM workout_exercises WHERE uniqueCode = :uniqueCode")
    abstract fun deleteExerciseByUniqueCode(uniqueCode: String)

    @Query("DELETE FROM workout_exercises WHERE internalSource = 'training_plan'")
    abstract fun clearExercisesFromAllTrainingPlans()

    @Query("DELETE FROM workout_exercises WHERE internalSource = 'history'")
    abstract fun clearExercisesForAllHistory()

    /**
     * datetime() normalises both sides, and BETWEEN includes both ends, so an exercise completed
     * exactly at finishDate is deleted; a value datetime() cannot parse gives NULL and matches
     * nothing.
     */
    @Query("DELETE FROM workout_exercises WHERE (internalSource = 'history') AND (datetime(completedAt) BETWEEN datetime(:startDate) AND datetime(:finishDate))")
    abstract fun clearExercisesForHistoryRange(startDate: String, finishDate: String)

    @Query("DELETE FROM workout_exercises")
    abstract fun clearAll()

    /**
     * The LEFT OUTER JOIN keeps every library exercise; status columns are null where no status
     * row exists.
     */
    @Query("SELECT workout_exercises.*, workout_exercise_user_interaction_status.*  FROM workout_exercises LEFT OUTER JOIN workout_exercise_user_interaction_status ON workout_exercises.uniqueCode = workout_exercise_user_interaction_status.exerciseUniqueCode WHERE workout_exercises.internalSource = 'exercise'")
    abstract fun getAllExercisesLive(): LiveData<List<AdvancedWorkoutsExerciseDatabaseWithUserInteractionStatus>>

    /**
     * Same join and library filter, narrowed to one libraryCode.
     */
    @Query("SELECT workout_exercises.*, workout_exercise_user_interaction_status.*  FROM workout_exercises LEFT OUTER JOIN workout_exercise_user_interaction_status ON workout_exercises.uniqueCode = workout_exercise_user_interaction_status.exerciseUniqueCode WHERE workout_exercises.internalSource = 'exercise' AND workout_exercises.libraryCode = :code")
    abstract fun getExercisesByLibrary(code: String): LiveData<List<AdvancedWorkoutsExerciseDatabaseWithUserInteractionStatus>>

    /**
     * Library rows only, without status columns.
     */
    @Query("SELECT * FROM workout_exercises WHERE internalSource = 'exercise'")
    abstract fun getAllExercises(): List<AdvancedWorkoutsExerciseDatabase>

    /**
     * Counts library rows whose libraryCode is 'egym'; 0 when there are none.
     */
    @Query("SELECT COUNT(*) FROM workout_exercises WHERE internalSource = 'exercise' AND libraryCode = 'egym'")
    abstract fun getEGymExercisesCount(): Int

    /**
     * Counts by historyCode, whatever the internalSource.
     */
    @Query("SELECT COUNT(*) FROM workout_exercises WHERE historyCode = :historyCode")
    abstract fun getHistoryItemExercisesCount(historyCode: String): Int

    /**
     * Every row of every source.
     */
    @Query("SELECT * FROM workout_exercises")
    abstract fun getExercises(): List<AdvancedWorkoutsExerciseDatabase>

    /**
     * Null when no library exercise has this libraryCode and code.
     */
    @Query("SELECT workout_exercises.*, workout_exercise_user_interaction_status.*  FROM workout_exercises LEFT OUTER JOIN workout_exercise_user_interaction_status ON workout_exercises.uniqueCode = workout_exercise_user_interaction_status.exerciseUniqueCode WHERE libraryCode = :libraryCode AND code = :code AND internalSource = 'exercise'")
    abstract fun getLibraryExerciseBy(libraryCode: String, code: String): AdvancedWorkoutsExerciseDatabaseWithUserInteractionStatus?

    @Query("SELECT DISTINCT libraryCode FROM workout_exercises WHERE workout_exercises.internalSource = 'exercise'")
    abstract fun getAllLiraryCodes(): List<String>
}
