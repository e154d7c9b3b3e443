/*
 * Presenter of a course's Info page. When a view is set, it subscribes to the course through the
 * joined course use case and hands each course to the data adapter. The adapter keeps the last
 * course, which row taps read to open either the units preview or a web page with one field's
 * text. Unbinding the view ends the subscription.
 */
package com.tortevo.mobile.preventioncourses.presentation.fragments.info.presenter

import android.app.Activity
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.R
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.adapter.CourseInfoDataAdapter
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.view.CourseInfoView
import com.tortevo.mobile.preventioncourses.presentation.joined_details.usecase.JoinedCourseUseCase
import com.tortevo.mobile.preventioncourses.presentation.units_preview.UnitsPreviewActivity
import com.tortevo.mobile.preventioncourses.presentation.webview.CoursesWebViewActivity
import javax.inject.Inject

/** A course's Info page: the kept course shown through the data adapter; its rows open the units or a field's page. */
@ScreenScope
class CourseInfoPresenter @Inject constructor(
    private val args: Args,
    private val dataAdapter: CourseInfoDataAdapter,
    private val useCase: JoinedCourseUseCase,
    private val activity: Activity
) : BasePresenter<CourseInfoView>(), CourseInfoActionsListener {

    /**
     * Starts empty, so unbinding before any setView still has something to unsubscribe.
     */
    private var courseSubscription: Subscription = EmptySubscription()

    override fun setView(view: CourseInfoView?) {
        super.setView(view)
        // Each setView replaces the held subscription, so the view is expected to be unbound
        // before it is set again.
        courseSubscription = useCase.subscribeOnCourse(args.courseId, object : BaseObserver<Course>() {
            override fun onData(data: Course) = dataAdapter.setData(data)
        })
    }

    override fun unbindView() {
        super.unbindView()
        courseSubscription.unsubscribe()
    }

    override fun onRowClicked(key: String) {
        // Taps before the first course arrives do nothing.
        val course = dataAdapter.data ?: return
        // Only the four field keys pick a field and title. "units" and any other key give null and
        // 0. Example: "rules" gives the course's rules with the Rules title.
        val (field, title) = when (key) {
            "equipment" -> course.equipment to R.string.workout_equipment
            "rules" -> course.rules to R.string.rules
            "contraindications" -> course.contraindications to R.string.contraindications
            "additionalInfo" -> course.additionalInfo to R.string.additional_information
            else -> null to 0
        }
        // The web page gets the localized title and only the field's value; the field's
        // contentType is not passed along.
        activity.startActivity(if (field == null) UnitsPreviewActivity.createIntent(activity, course.id)
            else CoursesWebViewActivity.createIntent(activity, activity.getString(title), field.value))
    }

    /**
     * The course id the presenter subscribes to, which the module takes from the fragment's
     * arguments.
     */
    data class Args(val courseId: String)
}
