package com.tortevo.mobile.preventioncourses.presentation.tabs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.preventioncourses.R
import dagger.android.AndroidInjection

/**
 * Prevention courses (feature "preventionCourses"): the courses of the brand, the ones the user joined and the
 * others, each opening the course's details.
 */
class CoursesTabbedActivity : ActivityBase2() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, CoursesTabbedActivity::class.java)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_single_fragment)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setUpNavigationArrow(supportActionBar)
        title = getString(R.string.prevention_courses_title)
    }

    override fun getAnalyticsScreenName(): String? = "Prevention Courses"
}
