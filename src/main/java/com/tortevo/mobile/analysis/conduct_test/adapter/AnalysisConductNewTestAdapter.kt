/*
 * Turns the tested exercise and any calculated results into the view model the test screen shows.
 * The name is the exercise label, the inputs are its attributes or none, and the result text
 * exists only once results are set, which is how the view tells whether a calculation was made.
 */
package com.tortevo.mobile.analysis.conduct_test.adapter

import android.content.Context
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.add_new_value.viewmodel.AnalysisAddNewValueTipViewModel
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisExerciseWithTestResults
import com.tortevo.mobile.analysis.conduct_test.view.AnalysisConductNewTestView
import com.tortevo.mobile.analysis.conduct_test.viewmodel.AnalysisConductNewTestViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/** The exercise under test and, once calculated, the strength and muscle age it gives. */
@ScreenScope
class AnalysisConductNewTestAdapter @Inject constructor(view: AnalysisConductNewTestView, private val context: Context) :
    Adapter<AnalysisExerciseWithTestResults, AnalysisConductNewTestViewModel>(view) {

    override fun getViewModel(data: AnalysisExerciseWithTestResults): AnalysisConductNewTestViewModel {
        // Read once into a local, since results is a var and the let below needs one stable value.
        val results = data.results
        return AnalysisConductNewTestViewModel(
            name = data.exercise.label,
            description = context.getString(R.string.analysis_conduct_test_description),
            tipsViewModel = AnalysisAddNewValueTipViewModel(context.getString(R.string.tips),
                context.getString(R.string.analysis_conduct_test_tip), true),
            attributes = data.exercise.attributes.orEmpty(),
            resultText = results?.let {
                // Strength prints with Float.toString and a missing muscle age as a dash, for
                // example 42.5 and -.
                context.getString(R.string.analysis_conduct_test_result_S_S,
                    it.strength.toString(), it.muscleAge?.toString() ?: "-")
            },
            shouldClearUserInput = data.shouldClearUserInput
        )
    }
}
