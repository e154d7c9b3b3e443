/*
 * Feeds a template's label and flow type into the editing screen.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.create.adapter

interface ICreateTemplateDataAdapter {
    fun setData(data: CreateTemplateDataAdapterArgs)
}
