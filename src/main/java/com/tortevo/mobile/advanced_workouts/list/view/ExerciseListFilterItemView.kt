/*
 * Shows one category filter chip whose root view is the TextView itself: displayData sets its
 * label and colours, and a tap calls the listener's onSelect.
 */
package com.tortevo.mobile.advanced_workouts.list.view

import android.view.View
import android.widget.TextView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.viewmodel.FilterItemViewModel
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/** A category filter chip of the library. */
class ExerciseListFilterItemView :
    BaseDataView2<FilterItemViewModel, OnSelectedListener>(R.layout.list_item_exercise_filter) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        rootView.setOnClickListener { actionsListener?.onSelect() }
    }

    override fun displayData(data: FilterItemViewModel) {
        super.displayData(data)
        (rootView as TextView).apply {
            text = data.label
            setBackgroundColor(data.backgroundColor)
            setTextColor(data.textColor)
        }
    }
}
