/*
 * Shows an exercise's values as number fields. displayData rebuilds the layout from
 * data.attributes. getValueForField and setValueForField reach each field again through the
 * attribute code that was set as its tag.
 */
package com.tortevo.mobile.advanced_workouts.details.view.templates

import android.text.InputType
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.doAfterTextChanged
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.details.adapter.templates.ExerciseDetailsViewModel
import com.tortevo.mobile.advanced_workouts.details.listeners.IWorkoutTemplateActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/** An exercise's values: a label and a number field per value, tagged with the value's code. */
class ExerciseTemplateView : BaseDataView2<ExerciseDetailsViewModel, IWorkoutTemplateActionsListener>(R.layout.view_exercise_template),
    IExerciseTemplateView {

    override fun displayData(data: ExerciseDetailsViewModel) {
        super.displayData(data)
        val fields = rootView as LinearLayout
        // Without clearing, each call would add another set of fields, and a tag lookup would find
        // the stale ones first.
        fields.removeAllViews()
        // The edited text is dropped here; the listener only learns that some value changed.
        data.attributes.forEach { attribute -> fields.addValueField(attribute) { actionsListener?.onExerciseValueChanged() } }
    }

    /**
     * An unknown tag gives an empty string, not null.
     */
    override fun getValueForField(tag: String): String = rootView.findViewWithTag<EditText>(tag)?.text?.toString().orEmpty()

    override fun setValueForField(value: String, tag: String) {
        // setText fires the field's text watcher, so this also calls onExerciseValueChanged. An
        // unknown tag does nothing.
        rootView.findViewWithTag<EditText>(tag)?.setText(value)
    }
}

/** Adds a value's label and its number field (tagged with the value's code); [onChange] gets each edit. */
fun LinearLayout.addValueField(attribute: SimpleAttributeDTO, onChange: (String) -> Unit) {
    addView(TextView(context).apply { text = attribute.label ?: attribute.code })
    addView(EditText(context).apply {
        tag = attribute.code
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        // The field is filled before the watcher is added, so the first value does not count as an
        // edit.
        setText(attribute.value.orEmpty())
        doAfterTextChanged { onChange(it.toString()) }
    })
}
