/*
 * Turns AdvancedWorkoutsListArguments into an explicit intent for the exercises activity, carrying
 * the model under EXTRA_ARGS. It turns the returned result back into arguments read from the same
 * key. Launching and delivery are left to ActivityResultUseCase with the given key.
 */
package com.tortevo.mobile.advanced_workouts.track

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListArguments
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult

/** Opens the exercise library for a result: the exercises picked, handed back as the library's arguments. */
class AdvancedWorkoutsTrackModuleProvideAddExercisesUseCaseClosure(
    private val context: Context,
    shadowActivityResult: ShadowActivityResult,
    key: String,
    @Suppress("UNUSED_PARAMETER") results: ShadowActivityResult
) : ActivityResultUseCase<AdvancedWorkoutsListArguments, AdvancedWorkoutsListArguments>(key, shadowActivityResult) {

    /**
     * The activity is named by a string, so EXERCISES_ACTIVITY must stay equal to its full class
     * name; a rename is not caught at compile time.
     */
    override fun convertModelToIntent(model: AdvancedWorkoutsListArguments): Intent =
        Intent().setClassName(context, EXERCISES_ACTIVITY).putExtra(EXTRA_ARGS, model)

    /**
     * Null when the result has no data or no such extra.
     */
    override fun convertResult(activityResult: ShadowActivityResult.ActivityResult): AdvancedWorkoutsListArguments? =
        activityResult.data?.getParcelableExtra(EXTRA_ARGS)

    companion object {
        const val EXTRA_ARGS = "EXTRA_ARGS"
        /** The exercise library (list/ presenter's screen). */
        const val EXERCISES_ACTIVITY = "com.tortevo.mobile.advanced_workouts.exercises.AdvancedWorkoutsExercisesActivity"
    }
}
