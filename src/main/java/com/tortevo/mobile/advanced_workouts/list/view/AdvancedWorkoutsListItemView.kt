/*
 * Shows one exercise row. Views are looked up once in initViewComponents, then displayData writes
 * the row's values into them, and a tap anywhere on the row calls the listener's onSelect.
 */
package com.tortevo.mobile.advanced_workouts.list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.viewmodel.AdvancedWorkoutsListItemViewModel
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2

/** An exercise row: icon, name, values line, source and activity points; a tap selects it. */
class AdvancedWorkoutsListItemView :
    BaseDataView2<AdvancedWorkoutsListItemViewModel, OnSelectedListener>(R.layout.list_item_advanced_workouts_exercise) {

    /**
     * Set in initViewComponents; calling displayData before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var icon: ImageView
    private lateinit var title: TextView
    private lateinit var attributes: TextView
    private lateinit var source: TextView
    private lateinit var points: TextView

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        icon = rootView.findViewById(R.id.exercise_icon)
        title = rootView.findViewById(R.id.exercise_title)
        attributes = rootView.findViewById(R.id.exercise_attributes)
        source = rootView.findViewById(R.id.exercise_source)
        points = rootView.findViewById(R.id.exercise_points)
        // The listener is read at tap time, so a listener set after binding is still used, and
        // with no listener a tap does nothing.
        rootView.setOnClickListener { actionsListener?.onSelect() }
    }

    override fun displayData(data: AdvancedWorkoutsListItemViewModel) {
        super.displayData(data)
        icon.background = data.iconBackground
        icon.setImageResource(data.placeholderRes)
        title.text = data.title
        attributes.text = data.attributes
        source.text = data.sourceTextName
        // Hidden for a null or empty source, shown otherwise.
        source.visibility = if (data.sourceTextName.isNullOrEmpty()) View.GONE else View.VISIBLE
        points.text = data.pointText
        // The points text is set even when the view is hidden.
        points.visibility = if (data.showActivityLevels) View.VISIBLE else View.GONE
    }
}
