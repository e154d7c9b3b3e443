/*
 * Builds the add-new-value form in code inside the bound LinearLayout and rebuilds all of it on
 * every displayData call. Inputs are kept by measurement code, which is how save collects values,
 * how validation issues find their field and how picker results are written back. Each text change
 * reports whether all inputs are filled, and save clears old errors before passing the raw texts
 * on.
 */
package com.tortevo.mobile.analysis.add_new_value.view

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.add_new_value.presenter.IAnalysisAddNewValueActionListener
import com.tortevo.mobile.analysis.add_new_value.viewmodel.AnalysisAddNewValueViewModel
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationIssue
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationResult
import com.tortevo.mobile.analysis.databinding.AnalysisAddNewValueActivityBinding
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The add-new-value form: a title, today's value, the tip, one input per measurement (tagged with its code) and
 * the save button. Weight and height open a picker; every other input is typed.
 */
@ScreenScope
class AnalysisAddNewValueView @Inject constructor() :
    DataBindingView<AnalysisAddNewValueActivityBinding, AnalysisAddNewValueViewModel, IAnalysisAddNewValueActionListener>(
        R.layout.analysis_add_new_value_activity
    ), IAnalysisAddNewValueView {

    /**
     * Insertion-ordered, so the map handed to onSave follows form order; a repeated code would
     * replace the earlier field.
     */
    private val inputs = LinkedHashMap<String, EditText>()
    /**
     * Set only when the data has a tip; toggleTip does nothing before that.
     */
    private var tipText: TextView? = null
    private var saveButton: Button? = null

    override fun displayData(data: AnalysisAddNewValueViewModel?) {
        super.displayData(data)
        // Without a LinearLayout root, nothing is drawn.
        val root = binding?.root as? LinearLayout ?: return
        // Cleared first, so a rebuild leaves no stale views or fields behind; null data leaves the
        // form empty.
        root.removeAllViews()
        inputs.clear()
        if (data == null) return
        val context = root.context
        root.addView(TextView(context).apply { id = R.id.add_new_value_title; text = data.title })
        // The today line appears only when a value from today exists.
        if (data.todaysText.isNotEmpty()) {
            root.addView(TextView(context).apply { id = R.id.add_new_value_today; text = data.todaysText })
        }
        if (data.tipViewModel.isTipExists) {
            root.addView(TextView(context).apply {
                text = data.tipViewModel.title
                setOnClickListener { actionsListener?.onTipClicked() }
            })
            // Starts hidden; tapping the title asks the listener, which answers through toggleTip.
            tipText = TextView(context).apply { text = data.tipViewModel.text; visibility = View.GONE }
            root.addView(tipText)
        }
        data.measurements.forEachIndexed { position, measurement ->
            root.addView(TextView(context).apply { text = measurement.label.orEmpty() })
            val input = EditText(context).apply {
                // Both the tag and the map key are the measurement code.
                tag = measurement.measurement
                inputType = measurement.inputType
                // Prefilled before the text listener is attached, so prefilling reports no input.
                measurement.defaultValue?.let { setText(format(it)) }
                // Reports true only when every field in the map has non-blank text, checked on
                // each change.
                doAfterTextChanged { actionsListener?.onDataInput(inputs.values.all { field -> field.text.isNotBlank() }) }
            }
            // Picker fields can't take focus, so they are filled only through the picker and then
            // setWeightValue or setHeightValue.
            if (measurement.measurement == "weight" || measurement.measurement == "height") {
                input.isFocusable = false
                input.setOnClickListener {
                    if (measurement.measurement == "weight") {
                        // Weight passes its current text as the picker's start value, or null when
                        // it doesn't parse; height passes none.
                        actionsListener?.showWeightPicker(measurement.allowedRange.start, measurement.allowedRange.endInclusive,
                            input.text.toString().toFloatOrNull(), position)
                    } else {
                        actionsListener?.showHeightPicker(measurement.allowedRange.start, measurement.allowedRange.endInclusive, position)
                    }
                }
            }
            inputs[measurement.measurement] = input
            root.addView(input)
        }
        saveButton = Button(context).apply {
            id = R.id.add_new_value_save
            text = data.buttonText
            setOnClickListener { actionsListener?.onSaveClick() }
        }
        root.addView(saveButton)
    }

    /**
     * Errors are cleared first, so only issues from this attempt remain.
     */
    override fun onSaveClick() {
        inputs.values.forEach { it.error = null }
        // Texts go raw; trimming and parsing happen during validation.
        actionsListener?.onSave(inputs.mapValues { it.value.text.toString() })
    }

    override fun displayValidationIssues(validationResult: AnalysisTestDataValidationResult) {
        validationResult.issues.forEach { issue ->
            inputs[issue.code]?.error = when (issue.status) {
                AnalysisTestDataValidationIssue.EMPTY -> getString(R.string.error_value_empty)
                AnalysisTestDataValidationIssue.INVALID -> getString(R.string.error_value_invalid)
                AnalysisTestDataValidationIssue.OUT_OF_RANGE ->
                    getString(R.string.error_value_out_of_range_S_S, format(issue.allowedRange.start), format(issue.allowedRange.endInclusive))
                AnalysisTestDataValidationIssue.OK -> null
            }
        }
    }

    override fun showBloodPressureWrongFormatError() {
        // A blood pressure format error shows on the systolic field only.
        inputs["systolic"]?.error = getString(R.string.error_blood_pressure_format)
    }

    override fun setSaveButtonEnabled(isEnabled: Boolean) {
        // Does nothing before displayData has created the button.
        saveButton?.isEnabled = isEnabled
    }

    override fun closeKeyboard() {
        // Needs the root's window token; with no root view nothing happens.
        val root = rootView ?: return
        (root.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(root.windowToken, 0)
    }

    override fun toggleTip(wasExpanded: Boolean) {
        // wasExpanded is the state before the tap: expanded hides the text, collapsed shows it.
        tipText?.visibility = if (wasExpanded) View.GONE else View.VISIBLE
    }

    override fun setWeightValue(position: Int, value: Float) {
        // position is ignored; the weight field is found by its code.
        inputs["weight"]?.setText(format(value))
    }

    override fun setHeightValue(position: Int, value: Float) {
        // position is ignored here too; the field is found by the height code.
        inputs["height"]?.setText(format(value))
    }

    /**
     * Whole values drop the decimal, e.g. 70.0 gives "70", and others keep one digit, e.g. 72.46
     * gives "72.5"; Locale.US keeps a dot separator that Kotlin's float parsing reads back.
     */
    private fun format(value: Float): String =
        if (value == value.toInt().toFloat()) value.toInt().toString() else String.format(java.util.Locale.US, "%.1f", value)
}
