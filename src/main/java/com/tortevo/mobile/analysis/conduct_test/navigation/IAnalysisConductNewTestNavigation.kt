package com.tortevo.mobile.analysis.conduct_test.navigation

import com.tortevo.mobile.analysis.client.dto.AnalysisExercise

interface IAnalysisConductNewTestNavigation {
    /** Closes the test, handing the tested exercise back to the caller. */
    fun finishWithResult(exercise: AnalysisExercise?)
}
