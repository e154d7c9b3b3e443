package com.tortevo.mobile.advanced_workouts.training_plans.create.adapter

import com.tortevo.mobile.advanced_workouts.training_plans.create.view.CreateTemplateView
import javax.inject.Inject

/** Puts the template's label into the label field (unless it holds it already, as while the member types). */
class CreateTemplateDataAdapter @Inject constructor(private val view: CreateTemplateView) : ICreateTemplateDataAdapter {

    override fun setData(data: CreateTemplateDataAdapterArgs) {
        val field = view.binding.templateLabel
        if (field.text.toString() != data.label) field.setText(data.label)
    }
}
