/*
 * Dagger module for the Info fragment. It gives the presenter its course id from the fragment's
 * arguments and builds one data adapter for the screen from the view, the context, the fragment's
 * display options and the formatter.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.info

import android.content.Context
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.adapter.CourseInfoDataAdapter
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter.CourseInfoPresenter
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.view.CourseInfoView
import com.tortevo.mobile.preventioncourses.util.CoursesFormatter
import dagger.Module
import dagger.Provides

@Module
class CourseInfoModule : BaseFragmentFeatureModule<CourseInfoFragment>() {

    /**
     * Throws when the fragment was created without a course id.
     */
    @Provides
    fun providePresenterArgs(fragment: CourseInfoFragment): CourseInfoPresenter.Args =
        CourseInfoPresenter.Args(fragment.requireArguments().getString(CourseInfoFragment.ARG_COURSE_ID)!!)

    /**
     * Screen-scoped, so the presenter gets the same adapter whose last course it reads on row
     * taps.
     */
    @ScreenScope
    @Provides
    fun provideDataAdapter(view: CourseInfoView, context: Context, fragment: CourseInfoFragment,
                           coursesFormatter: CoursesFormatter): CourseInfoDataAdapter =
        CourseInfoDataAdapter(view, context, fragment.displayOptions, coursesFormatter)
}
