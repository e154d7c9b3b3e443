/*
 * Turns an exercise into the intent for AnalysisConductNewTestActivity, and that activity's result
 * back into an exercise. It uses the key and ShadowActivityResult given to the base
 * ActivityResultUseCase.
 */
package com.tortevo.mobile.analysis.historical_view.details_fragment

import android.content.Context
import com.tortevo.mobile.analysis.client.dto.AnalysisExercise
import com.tortevo.mobile.analysis.conduct_test.AnalysisConductNewTestActivity
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult

/** Opens the strength test of a graph's exercise; its result is the exercise tested (null when none was). */
class ConductNewTestUseCase(private val context: Context, key: String, shadowActivityResult: ShadowActivityResult) :
    ActivityResultUseCase<AnalysisExercise, AnalysisExercise>(key, shadowActivityResult) {

    override fun convertModelToIntent(model: AnalysisExercise) = AnalysisConductNewTestActivity.createIntent(context, model)

    /**
     * Null when the result has no data intent or no EXTRA_ANALYSIS_EXERCISE extra.
     */
    override fun convertResult(result: ShadowActivityResult.ActivityResult): AnalysisExercise? =
        result.data?.getParcelableExtra(AnalysisConductNewTestActivity.EXTRA_ANALYSIS_EXERCISE)
}
