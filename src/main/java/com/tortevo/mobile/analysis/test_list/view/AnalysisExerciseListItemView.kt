/*
 * Binds a row's view model to its views by id. A tap resolves to the list item at the row's
 * current adapter position, not to the data last displayed. Rows flagged to take focus post their
 * window position and size to the listener after layout.
 */
package com.tortevo.mobile.analysis.test_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.analysis.R
import com.tortevo.mobile.analysis.client.dto.StrengthMeasurements
import com.tortevo.mobile.analysis.test_list.presenter.IAnalysisTestListActionsListener
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.core.util.PicassoUtils

/**
 * A tested exercise in the strength test list; a tap opens the exercise's details. The row asked to take the focus
 * reports where it lies once laid out.
 */
class AnalysisExerciseListItemView :
    BaseDataView2<AnalysisExerciseListItemViewModel, IAnalysisTestListActionsListener?>(R.layout.analysis_exercise_list_item_view) {

    override fun initViewComponents(rootView: View) {
        super.initViewComponents(rootView)
        rootView.setOnClickListener {
            // A row that is not inside a RecyclerView ignores the tap.
            val list = rootView.parent as? RecyclerView ?: return@setOnClickListener
            // A position of NO_POSITION (-1) makes getOrNull return null, and the check below
            // skips items that are not StrengthMeasurements.
            val item = (list.adapter as? MVPAdapter3<*>)?.items?.getOrNull(list.getChildAdapterPosition(rootView))
            if (item is StrengthMeasurements) actionsListener?.onExerciseClick(item.exercise)
        }
    }

    override fun displayData(data: AnalysisExerciseListItemViewModel) {
        super.displayData(data)
        val root = rootView
        PicassoUtils.with(viewContext).load(data.icon).placeholder(data.placeholderResId).error(data.placeholderResId)
            .into(root.findViewById<ImageView>(R.id.exercise_icon))
        root.findViewById<TextView>(R.id.exercise_label).text = data.label
        root.findViewById<TextView>(R.id.test_date).apply {
            text = data.date
            setTextColor(data.dateColor)
        }
        root.findViewById<TextView>(R.id.test_strength).text = data.strength
        root.findViewById<ImageView>(R.id.progress_icon).apply {
            setImageDrawable(data.progressIcon)
            // GONE rather than INVISIBLE, so a row without an arrow gives up its space.
            visibility = if (data.progressIcon != null) View.VISIBLE else View.GONE
        }
        if (data.shouldRequestFocus) {
            // Posted so it runs after layout; before that, the row's width and height would still
            // be zero.
            root.post {
                val location = IntArray(2)
                root.getLocationInWindow(location)
                // Each display of a focus row posts again; the presenter's preference decides
                // whether a tooltip follows.
                actionsListener?.onTrackProgressViewMeasured(location[0].toFloat(), location[1].toFloat(),
                    root.width.toFloat(), root.height.toFloat())
            }
        }
    }
}
