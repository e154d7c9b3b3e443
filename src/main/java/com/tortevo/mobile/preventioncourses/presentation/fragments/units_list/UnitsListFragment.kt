/*
 * Fragment for a joined course's Units page; its arguments carry only the course id, which the
 * module turns into the presenter's args.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.units_list

import androidx.core.os.bundleOf
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.presenter.UnitsListPresenter
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.view.UnitsListView
import dagger.android.support.AndroidSupportInjection

/** The Units page of a joined course. */
class UnitsListFragment : BaseFragment2<UnitsListView, UnitsListPresenter>() {

    companion object {
        const val ARG_COURSE_ID = "course_id"

        /**
         * The id goes into arguments so it survives the fragment's recreation.
         */
        fun newInstance(courseId: String) = UnitsListFragment().apply { arguments = bundleOf(ARG_COURSE_ID to courseId) }
    }

    override fun injectMVPComponents() = AndroidSupportInjection.inject(this)
}
