/*
 * Shows a course the member has not joined. The title comes from the name in the intent, and the
 * Info fragment fills its container with the description and units sections turned on. The Join
 * button calls the join use case. On success, the string the use case returns goes to the joined
 * course screen's intent and this screen finishes. On failure, a general networking error is
 * shown. The intent must carry the course id, because reading it asserts non-null.
 */
package com.tortevo.mobile.preventioncourses.presentation.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.CourseInfoFragment
import com.tortevo.mobile.preventioncourses.presentation.joined_details.JoinedCourseActivity
import com.tortevo.mobile.preventioncourses.usecase.JoinCourseUseCase
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * A course the member has not joined (or has left): its name as the title over its Info page (description, units,
 * equipment, rules...) and the Join button, which joins it and opens it.
 */
class CourseDetailsActivity : ActivityBase2() {

    companion object {
        private const val EXTRA_COURSE_ID = "course_id"
        private const val EXTRA_NAME = "course_name"

        /**
         * Only the id and the name travel in the intent; the name serves just as the title.
         */
        fun createIntent(context: Context, course: Course): Intent = Intent(context, CourseDetailsActivity::class.java)
            .putExtra(EXTRA_COURSE_ID, course.id)
            .putExtra(EXTRA_NAME, course.name)
    }

    @Inject
    lateinit var joinCourseUseCase: JoinCourseUseCase

    /**
     * Read from the intent on each use; a missing id throws at the first read, not at launch.
     */
    private val courseId get() = intent.getStringExtra(EXTRA_COURSE_ID)!!

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_course_details)
        title = intent.getStringExtra(EXTRA_NAME)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The fragment is added only on a first creation. After a recreation the fragment manager
        // has restored the Info fragment, and replacing it would throw that instance away for a
        // new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.course_info_container,
                CourseInfoFragment.newInstance(courseId, CourseInfoFragment.DisplayOptions(showDescription = true, showUnitsSection = true)))
                .commit()
        }
        // Set on every creation, recreation included, because click listeners are not restored
        // with views.
        findViewById<View>(R.id.join_course_button).setOnClickListener { join() }
    }

    private fun join() {
        joinCourseUseCase.joinCourse(courseId, object : UseCaseObserver<String> {
            override fun onData(data: String) {
                startActivity(JoinedCourseActivity.createIntent(this@CourseDetailsActivity, data))
                // Finishing removes the unjoined details from the back stack, so Back from the
                // joined course does not return here.
                finish()
            }

            // The error itself is not inspected; the member stays on this screen and can tap Join
            // again.
            override fun onError(error: Throwable?) = NetworkingErrorView(this@CourseDetailsActivity).showGeneralError(null)
        })
    }

    override fun getAnalyticsScreenName(): String? = "Prevention Course Details"
}
