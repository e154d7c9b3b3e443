package com.tortevo.mobile.advanced_workouts.details.view.templates

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.details.adapter.templates.ExerciseDetailsViewModel
import com.tortevo.mobile.advanced_workouts.details.listeners.IWorkoutTemplateActionsListener
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/** An exercise's values: a label and a number field per value, tagged with the value's code. */
class ExerciseTemplateView : BaseDataView2<ExerciseDetailsViewModel, IWorkoutTemplateActionsListener>(R.layout.view_exercise_template),
    IExerciseTemplateView {

    override fun displayData(data: ExerciseDetailsViewModel) {
        super.displayData(data)
        val fields = rootView as LinearLayout
        fields.removeAllViews()
        data.attributes.forEach { attribute ->
            fields.addView(TextView(viewContext).apply { text = attribute.label ?: attribute.code })
            fields.addView(EditText(viewContext).apply {
                tag = attribute.code
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                setText(attribute.value.orEmpty())
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable) {
                        actionsListener?.onExerciseValueChanged()
                    }
                })
            })
        }
    }

    override fun getValueForField(tag: String): String = rootView.findViewWithTag<EditText>(tag)?.text?.toString().orEmpty()

    override fun setValueForField(value: String, tag: String) {
        rootView.findViewWithTag<EditText>(tag)?.setText(value)
    }
}
