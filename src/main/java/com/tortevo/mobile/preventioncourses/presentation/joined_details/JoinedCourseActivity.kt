/*
 * Hosts the joined-course screen and acts as its navigation. The companion builds the launch
 * intent with a course id, which JoinedCourseModule reads back for the presenter. Back closes the
 * activity, and opening details replaces this screen with the course details screen.
 */
package com.tortevo.mobile.preventioncourses.presentation.joined_details

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.presentation.details.CourseDetailsActivity
import com.tortevo.mobile.preventioncourses.presentation.joined_details.navigation.JoinedCourseNavigation
import com.tortevo.mobile.preventioncourses.presentation.joined_details.presenter.JoinedCoursePresenter
import com.tortevo.mobile.preventioncourses.presentation.joined_details.view.JoinedCourseView

import dagger.android.AndroidInjection

class JoinedCourseActivity : MVPActivityBase2<JoinedCourseView, JoinedCoursePresenter>(), JoinedCourseNavigation {

    companion object {
        /**
         * JoinedCourseModule reads this key with a non-null assertion, so every launch must carry
         * a course id under it; createIntent always puts one.
         */
        const val EXTRA_COURSE_ID = "course_id"

        fun createIntent(context: Context, courseId: String) = Intent(context, JoinedCourseActivity::class.java)
            .putExtra(EXTRA_COURSE_ID, courseId)
    }

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is called before super.onCreate, so the flag is already set while the base class's
        // onCreate runs.
        setIsAutomaticallyToolbarSetup(false)
        super.onCreate(savedInstanceState)
        setSystemBarsColors(0, 0, true)
    }

    override fun goBack() {
        finish()
    }

    override fun openCourseDetails(course: Course) {
        startActivity(CourseDetailsActivity.createIntent(this, course))
        // Finishing after starting details removes this screen from the back stack, so back from
        // the details screen does not return here.
        finish()
    }

    override fun getAnalyticsScreenName(): String? = null
}
