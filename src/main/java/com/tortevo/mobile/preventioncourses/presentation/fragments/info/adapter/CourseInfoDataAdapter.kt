/*
 * Turns a Course into the view model for the course info screen: a description plus up to five
 * rows, for units, equipment, rules, contraindications and additional info. getViewModel calls one
 * builder per row, and a builder returns null to leave its row out. The four optional-field
 * builders share one pattern: a localized title, a drawable icon, and a trailing value shown
 * inline unless shouldOpenInSeparateScreen sends the content to its own screen. The display
 * options decide whether the description and the units row appear.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.info.adapter

import android.content.Context

import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.model.DynamicField
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.CourseInfoFragment
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.view.CourseInfoView
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel.CourseInfoRowViewModel
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.viewmodel.CourseInfoViewModel
import com.tortevo.mobile.preventioncourses.util.CoursesFormatter

@ScreenScope
class CourseInfoDataAdapter(
    view: CourseInfoView,
    private val context: Context,
    private val displayOptions: CourseInfoFragment.DisplayOptions,
    private val coursesFormatter: CoursesFormatter
) : Adapter<Course, CourseInfoViewModel>(view) {

    override fun getViewModel(course: Course) =
        CourseInfoViewModel(
            displayOptions.showDescription,
            course.longDescription.takeIf { displayOptions.showDescription } ?: "",
            getUnitsViewModel(course),
            getEquipmentViewModel(course),
            getRulesViewModel(course),
            getContraindicationsViewModel(course),
            getAdditionalInfoViewModel(course)
        )

    private fun getUnitsViewModel(course: Course): CourseInfoRowViewModel? {
        // The plural resource picks its form by the unit count, which is also the format argument,
        // so 1 and 5 units get different wording.
        val value = context.resources.getQuantityString(R.plurals.D_units, course.numberOfUnits, course.numberOfUnits)
        val trailingValue = coursesFormatter.formatDuration(course.durationMinutes)
        // The !! throws if the drawable cannot be loaded.
        val icon = context.getDrawable(R.drawable.ic_calendar)!!
        // The units row is always marked to open separately and is tagged "units". It is built
        // first and then dropped if the section is hidden.
        val viewModel = CourseInfoRowViewModel(value, trailingValue, icon, true, "units")
        return viewModel.takeIf { displayOptions.showUnitsSection }
    }

    private fun getEquipmentViewModel(course: Course): CourseInfoRowViewModel? {
        val field = course.equipment
        // A course without equipment yields no row.
        return if (field != null) {
            val shouldOpenInSeparateScreen = shouldOpenInSeparateScreen(field)
            val value = context.getString(R.string.workout_equipment)
            // Inline text is set only when the content stays on this screen; otherwise the
            // trailing value is null.
            val trailingValue = field.value.takeIf { !shouldOpenInSeparateScreen }
            val icon = context.getDrawable(R.drawable.ic_activities)!!
            CourseInfoRowViewModel(value, trailingValue, icon, shouldOpenInSeparateScreen, "equipment")
        } else null
    }

    private fun getRulesViewModel(course: Course): CourseInfoRowViewModel? {
        val field = course.rules
        return if (field != null) {
            val shouldOpenInSeparateScreen = shouldOpenInSeparateScreen(field)
            val value = context.getString(R.string.rules)
            val trailingValue = field.value.takeIf { !shouldOpenInSeparateScreen }
            val icon = context.getDrawable(R.drawable.ic_rules)!!
            CourseInfoRowViewModel(value, trailingValue, icon, shouldOpenInSeparateScreen, "rules")
        } else null
    }

    private fun getContraindicationsViewModel(course: Course): CourseInfoRowViewModel? {
        val field = course.contraindications
        return if (field != null) {
            val shouldOpenInSeparateScreen = shouldOpenInSeparateScreen(field)
            val value = context.getString(R.string.contraindications)
            val trailingValue = field.value.takeIf { !shouldOpenInSeparateScreen }
            val icon = context.getDrawable(R.drawable.ic_cardio)!!
            CourseInfoRowViewModel(value, trailingValue, icon, shouldOpenInSeparateScreen, "contraindications")
        } else null
    }

    private fun getAdditionalInfoViewModel(course: Course): CourseInfoRowViewModel? {
        val field = course.additionalInfo
        return if (field != null) {
            // Additional info follows the same rules as the other dynamic fields, including the
            // 450-character cut-off.
            val shouldOpenInSeparateScreen = shouldOpenInSeparateScreen(field)
            val value = context.getString(R.string.additional_information)
            val trailingValue = field.value.takeIf { !shouldOpenInSeparateScreen }
            val icon = context.getDrawable(R.drawable.ic_info)!!
            CourseInfoRowViewModel(value, trailingValue, icon, shouldOpenInSeparateScreen, "additionalInfo")
        } else null
    }

    // HTML content and long text are shown on a separate screen instead of inline
    private fun shouldOpenInSeparateScreen(dynamicField: DynamicField): Boolean {
        // The limit counts characters: a 451-character plain value opens separately, a
        // 450-character one stays inline, and any HTML value opens separately whatever its length.
        return dynamicField.contentType == "HTML" || dynamicField.value.length > 450
    }
}
