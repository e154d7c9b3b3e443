/*
 * Screen transitions for adding a value: finish with the value that was added, or open a weight or
 * height picker.
 */
package com.tortevo.mobile.analysis.add_new_value.navigation

import com.tortevo.mobile.analysis.add_new_value.model.AnalysisNewValue
import com.tortevo.mobile.core.widget.weightheightpicker.WeightHeightPicker

interface IAnalysisAddNewValueNavigation {
    fun finishWithResult(newValue: AnalysisNewValue)
    fun showPicker(picker: WeightHeightPicker)
}
