/*
 * Fragment for a course's Info page whose arguments carry the course id and two display flags.
 * newInstance writes them, and displayOptions reads them back for the module that builds the data
 * adapter. Presenter and view come from injection.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.info

import androidx.core.os.bundleOf
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter.CourseInfoPresenter
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.view.CourseInfoView
import dagger.android.support.AndroidSupportInjection

/** The Info page of a course: on a course's details with its description and units, in a joined course without. */
class CourseInfoFragment : BaseFragment2<CourseInfoView, CourseInfoPresenter>() {

    companion object {
        /**
         * Public because the module reads the course id back under this key.
         */
        const val ARG_COURSE_ID = "course_id"
        private const val ARG_SHOW_DESCRIPTION = "show_description"
        private const val ARG_SHOW_UNITS_SECTION = "show_units_section"

        /**
         * The options go into arguments, not fields, so they survive the fragment's recreation.
         */
        fun newInstance(courseId: String, displayOptions: DisplayOptions) = CourseInfoFragment().apply {
            arguments = bundleOf(ARG_COURSE_ID to courseId, ARG_SHOW_DESCRIPTION to displayOptions.showDescription,
                ARG_SHOW_UNITS_SECTION to displayOptions.showUnitsSection)
        }
    }

    /**
     * Built anew from the arguments on each read; reading before arguments exist throws, and a
     * missing flag reads as false.
     */
    val displayOptions: DisplayOptions
        get() = DisplayOptions(requireArguments().getBoolean(ARG_SHOW_DESCRIPTION),
            requireArguments().getBoolean(ARG_SHOW_UNITS_SECTION))

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)

    data class DisplayOptions(val showDescription: Boolean, val showUnitsSection: Boolean)
}
