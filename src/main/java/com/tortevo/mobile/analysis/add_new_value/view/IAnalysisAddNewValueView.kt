/*
 * Display calls the add-new-value screen makes: validation errors, enabling save, closing the
 * keyboard, toggling the tip and writing picker results.
 */
package com.tortevo.mobile.analysis.add_new_value.view

import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationResult

interface IAnalysisAddNewValueView {
    /** Reads the typed values and hands them to the listener's onSave. */
    fun onSaveClick()
    fun displayValidationIssues(validationResult: AnalysisTestDataValidationResult)
    fun showBloodPressureWrongFormatError()
    fun setSaveButtonEnabled(isEnabled: Boolean)
    fun closeKeyboard()
    fun toggleTip(wasExpanded: Boolean)
    /**
     * position names the input the picker was opened from.
     */
    fun setWeightValue(position: Int, value: Float)
    fun setHeightValue(position: Int, value: Float)
}
