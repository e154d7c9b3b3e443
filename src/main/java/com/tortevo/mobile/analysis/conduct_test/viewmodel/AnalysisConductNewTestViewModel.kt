package com.tortevo.mobile.analysis.conduct_test.viewmodel

import com.tortevo.mobile.analysis.add_new_value.viewmodel.AnalysisAddNewValueTipViewModel
import com.tortevo.mobile.analysis.client.dto.AnalysisExerciseAttribute

/**
 * The test screen: the exercise's name, description and tip (the binding reads these), its inputs, and once
 * calculated the result text; [shouldClearUserInput] rebuilds the inputs empty.
 */
class AnalysisConductNewTestViewModel(
    val name: String,
    val description: String,
    val tipsViewModel: AnalysisAddNewValueTipViewModel,
    val attributes: List<AnalysisExerciseAttribute>,
    val resultText: String?,
    val shouldClearUserInput: Boolean
)
