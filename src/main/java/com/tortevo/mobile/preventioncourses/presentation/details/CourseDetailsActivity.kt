package com.tortevo.mobile.preventioncourses.presentation.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.tortevo.mobile.core.ui.ActivityBase2
import com.tortevo.mobile.preventioncourses.model.Course
import dagger.android.AndroidInjection

/** A course the member has not joined (or has left): its name as the title over its description. */
class CourseDetailsActivity : ActivityBase2() {

    companion object {
        private const val EXTRA_NAME = "course_name"
        private const val EXTRA_DESCRIPTION = "course_description"

        fun createIntent(context: Context, course: Course): Intent = Intent(context, CourseDetailsActivity::class.java)
            .putExtra(EXTRA_NAME, course.name)
            .putExtra(EXTRA_DESCRIPTION, course.longDescription)
    }

    override fun injectMVPComponents() = AndroidInjection.inject(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_NAME)
        setContentView(TextView(this).apply { text = intent.getStringExtra(EXTRA_DESCRIPTION) })
    }

    override fun getAnalyticsScreenName(): String? = null
}
