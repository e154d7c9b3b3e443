/*
 * Builds the strength test form at runtime from the view model and shows its result. displayData
 * recreates the label and input pairs only when asked to clear or when the attribute codes change,
 * so typed values survive redraws; it then shows the result text and switches between the
 * calculate button and the save and repeat buttons. Inputs are kept by attribute code, which is
 * how displayValidationIssues places errors and getValueByCode reads values.
 */
package com.tortevo.mobile.analysis.conduct_test.view

import android.text.InputType
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationIssue
import com.tortevo.mobile.analysis.conduct_test.model.AnalysisTestDataValidationResult
import com.tortevo.mobile.analysis.conduct_test.presenter.IAnalysisConductNewTestActionListener
import com.tortevo.mobile.analysis.conduct_test.viewmodel.AnalysisConductNewTestViewModel
import com.tortevo.mobile.analysis.databinding.AnalysisConductNewTestActivityBinding
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * The strength test form: one input per attribute of the exercise (tagged with its code), calculate, then the
 * result with accept or repeat.
 */
@ScreenScope
class AnalysisConductNewTestView @Inject constructor() :
    DataBindingView<AnalysisConductNewTestActivityBinding, AnalysisConductNewTestViewModel, IAnalysisConductNewTestActionListener>(
        R.layout.analysis_conduct_new_test_activity
    ), IAnalysisConductNewTestView {

    /**
     * Keyed by attribute code in insertion order, so the key list can be compared with the
     * attributes in order.
     */
    private val inputs = LinkedHashMap<String, EditText>()
    /**
     * Created on the first displayData and reused afterwards, so only one result view is ever
     * added.
     */
    private var resultText: TextView? = null

    override fun displayData(data: AnalysisConductNewTestViewModel?) {
        super.displayData(data)
        // super.displayData runs even for null, but nothing below changes the form for null.
        data ?: return
        val context = binding.root.context
        // Rebuilds when codes differ in content or order, e.g. [reps, weight] against [weight,
        // reps]; otherwise the existing inputs and their text are kept.
        if (data.shouldClearUserInput || inputs.keys.toList() != data.attributes.map { it.code }) {
            binding.layoutInputs.removeAllViews()
            inputs.clear()
            data.attributes.forEach { attribute ->
                binding.layoutInputs.addView(TextView(context).apply { text = attribute.label })
                val input = EditText(context).apply {
                    tag = attribute.code
                    // Numeric keyboard that also allows a decimal point.
                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
                inputs[attribute.code] = input
                binding.layoutInputs.addView(input)
            }
        }
        // Created once with a fixed id and added to layoutResults.
        val result = resultText ?: TextView(context).apply { id = R.id.conduct_test_result }.also {
            binding.layoutResults.addView(it)
            resultText = it
        }
        result.text = data.resultText.orEmpty()
        // Calculated means the adapter set a result text, which it does only when results exist.
        val calculated = data.resultText != null
        binding.layoutResults.visibility = if (calculated) View.VISIBLE else View.GONE
        binding.saveRepeatButtonContainer.visibility = if (calculated) View.VISIBLE else View.GONE
        binding.buttonSave.visibility = if (calculated) View.VISIBLE else View.GONE
        binding.buttonRepeat.visibility = if (calculated) View.VISIBLE else View.GONE
        binding.buttonCalculate.visibility = if (calculated) View.GONE else View.VISIBLE
        // Inputs are locked while a result is shown, and old errors are cleared on every redraw.
        inputs.values.forEach { it.isEnabled = !calculated; it.error = null }
    }

    override fun displayValidationIssues(validationResult: AnalysisTestDataValidationResult) {
        // Clears every error first so corrected fields lose their message; issues for codes
        // without an input are ignored.
        inputs.values.forEach { it.error = null }
        validationResult.issues.forEach { issue ->
            inputs[issue.code]?.error = when (issue.status) {
                AnalysisTestDataValidationIssue.EMPTY -> getString(R.string.error_value_empty)
                AnalysisTestDataValidationIssue.INVALID -> getString(R.string.error_value_invalid)
                // Range ends are shown through format, e.g. 0 and 12.5.
                AnalysisTestDataValidationIssue.OUT_OF_RANGE -> getString(R.string.error_value_out_of_range_S_S,
                    format(issue.allowedRange.start), format(issue.allowedRange.endInclusive))
                AnalysisTestDataValidationIssue.OK -> null
            }
        }
    }

    override fun closeKeyboard() {
        // Does nothing before the view has a root.
        val root = rootView ?: return
        (root.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(root.windowToken, 0)
    }

    override fun toggleTip(wasExpanded: Boolean) {
        // Takes the state before the toggle: true hides the tip, false shows it.
        binding.tipView.root.visibility = if (wasExpanded) View.GONE else View.VISIBLE
    }

    /**
     * Empty string when the code has no input or the input has no text.
     */
    override fun getValueByCode(code: String): String = inputs[code]?.text?.toString().orEmpty()

    /**
     * Whole numbers drop the decimal, so 20.0 gives 20; others get one decimal with a dot, so 2.75
     * gives 2.8.
     */
    private fun format(value: Float): String =
        if (value == value.toInt().toFloat()) value.toInt().toString() else String.format(java.util.Locale.US, "%.1f", value)
}
