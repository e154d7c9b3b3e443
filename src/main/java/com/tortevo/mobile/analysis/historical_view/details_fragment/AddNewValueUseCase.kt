/*
 * Turns a graph's add-a-value arguments into an intent for AnalysisAddNewValueActivity, and that
 * activity's result back into the added value. It works through the key and ShadowActivityResult
 * that the base ActivityResultUseCase receives.
 */
package com.tortevo.mobile.analysis.historical_view.details_fragment

import android.content.Context
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueActivity
import com.tortevo.mobile.analysis.add_new_value.AnalysisAddNewValueArgs
import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult

/** Opens the add-a-value form for a graph; its result is the value added (null when none was). */
class AddNewValueUseCase(private val context: Context, key: String, shadowActivityResult: ShadowActivityResult) :
    ActivityResultUseCase<AnalysisAddNewValueArgs, AnalysisNewValue>(key, shadowActivityResult) {

    override fun convertModelToIntent(model: AnalysisAddNewValueArgs) = AnalysisAddNewValueActivity.createIntent(context, model)

    /**
     * Null when the result has no data intent or no EXTRA_NEW_VALUE extra.
     */
    override fun convertResult(result: ShadowActivityResult.ActivityResult): AnalysisNewValue? =
        result.data?.getParcelableExtra(AnalysisAddNewValueActivity.EXTRA_NEW_VALUE)
}
