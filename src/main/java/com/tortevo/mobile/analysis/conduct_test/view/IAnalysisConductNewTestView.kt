package com.tortevo.mobile.analysis.conduct_test.view

import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationResult

interface IAnalysisConductNewTestView {
    fun displayValidationIssues(validationResult: AnalysisTestDataValidationResult)
    fun closeKeyboard()
    fun toggleTip(wasExpanded: Boolean)
    /** What the user typed for the input of this attribute code ("" when nothing). */
    fun getValueByCode(code: String): String
}
