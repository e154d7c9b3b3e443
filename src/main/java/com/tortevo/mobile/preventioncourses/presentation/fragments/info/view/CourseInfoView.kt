/*
 * View of a course's Info page built from a view model. The description shows or hides by its
 * flag. The rows container is rebuilt on each displayData with one inflated row per non-null row
 * model, in a fixed order. Rows that open a screen show a chevron and pass their key to the
 * actions listener on tap.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.info.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter.CourseInfoActionsListener
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel.CourseInfoViewModel
import javax.inject.Inject

/** A course's Info page: its description over its rows (units, equipment, rules, contraindications, more). */
@ScreenScope
class CourseInfoView @Inject constructor() :
    BaseDataView2<CourseInfoViewModel, CourseInfoActionsListener>(R.layout.fragment_course_info) {

    override fun displayData(data: CourseInfoViewModel) {
        super.displayData(data)
        // The text is set even when the description is hidden, so the view always holds the latest
        // description.
        rootView.findViewById<TextView>(R.id.course_description).apply {
            visibility = if (data.isDescriptionVisible) View.VISIBLE else View.GONE
            text = data.description
        }
        val rows = rootView.findViewById<LinearLayout>(R.id.course_info_rows)
        // Clears the rows of the previous data; without this, each update would append another
        // full set.
        rows.removeAllViews()
        // Order is units, equipment, rules, contraindications, additional info, with null rows
        // dropped. Example: a model with only units and rules shows two rows.
        listOfNotNull(data.units, data.equipment, data.rules, data.contraindications, data.additionalInfo).forEach { row ->
            val item = LayoutInflater.from(viewContext).inflate(R.layout.item_course_info_row, rows, false)
            item.findViewById<ImageView>(R.id.row_icon).setImageDrawable(row.icon)
            item.findViewById<TextView>(R.id.row_value).text = row.value
            item.findViewById<TextView>(R.id.row_trailing_value).text = row.trailingValue
            item.findViewById<View>(R.id.row_chevron).visibility = if (row.opensSeparateScreen) View.VISIBLE else View.GONE
            // Rows that open no screen get no listener, and each row is freshly inflated, so none
            // keeps an old one.
            if (row.opensSeparateScreen) item.setOnClickListener { actionsListener.onRowClicked(row.key) }
            rows.addView(item)
        }
    }
}
