/*
 * User actions on the add-new-value form; onSave receives each input's raw text keyed by its
 * measurement code.
 */
package com.tortevo.mobile.analysis.add_new_value.presenter

interface IAnalysisAddNewValueActionListener {
    fun onSaveClick()
    fun onSave(data: Map<String, String>)
    fun onDataInput(isDataValid: Boolean)
    fun onTipClicked()
    /**
     * position is the input's index in the form.
     */
    fun showWeightPicker(minValue: Float, maxValue: Float, currentValue: Float?, position: Int)
    fun showHeightPicker(minValue: Float, maxValue: Float, position: Int)
}
