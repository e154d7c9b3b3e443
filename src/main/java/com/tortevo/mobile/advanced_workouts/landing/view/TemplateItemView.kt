/*
 * Shows one template card with its label and exercise text. A tap on the whole card reports
 * onSelect to the listener the adapter attached.
 */
package com.tortevo.mobile.advanced_workouts.landing.view

import android.view.View
import android.widget.TextView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.landing.viewmodel.TemplateItemViewModel
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/** A template's card; a tap selects it. */
class TemplateItemView : BaseDataView2<TemplateItemViewModel, OnSelectedListener>(R.layout.list_item_workout_template) {

    /**
     * Set in initViewComponents, which must run before displayData, or the lateinit access throws.
     */
    private lateinit var label: TextView
    private lateinit var exercises: TextView

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        label = rootView.findViewById(R.id.template_label)
        exercises = rootView.findViewById(R.id.template_exercises)
        // The listener is read at tap time, so one attached after the views are built still
        // receives taps; with none attached, the tap does nothing.
        rootView.setOnClickListener { actionsListener?.onSelect() }
    }

    override fun displayData(data: TemplateItemViewModel) {
        super.displayData(data)
        label.text = data.label
        exercises.text = data.exercises
    }
}
