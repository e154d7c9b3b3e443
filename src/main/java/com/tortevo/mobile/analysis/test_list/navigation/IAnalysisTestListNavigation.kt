/*
 * The screens the strength test list can open; the test list module supplies
 * AnalysisTestListFragment as this interface.
 */
package com.tortevo.mobile.analysis.test_list.navigation

import com.tortevo.mobile.analysis.client.dto.AnalysisExercise
import com.tortevo.mobile.tooltip.TooltipArguments

interface IAnalysisTestListNavigation {
    fun goToConductNewTest()
    fun goToDetailsScreen(exercise: AnalysisExercise)
    fun goToTrackProgressExplanation(arguments: TooltipArguments)
}
