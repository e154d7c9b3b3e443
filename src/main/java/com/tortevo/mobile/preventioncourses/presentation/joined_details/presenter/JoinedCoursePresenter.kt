/*
 * Drives the joined-course screen. When a view is attached, it subscribes to the course with the
 * id from Args and pushes every update into the data adapter, but only the first into the pager
 * adapter. It cancels that subscription when the view is unbound. It answers view actions by
 * switching tabs, asking for leave confirmation, leaving the course with a progress-aware
 * observer, or going back. A successful leave passes the returned course to navigation to open its
 * details.
 */
package com.tortevo.mobile.preventioncourses.presentation.joined_details.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.model.Course
import com.tortevo.mobile.preventioncourses.presentation.joined_details.adapter.IJoinedCourseDataAdapter
import com.tortevo.mobile.preventioncourses.presentation.joined_details.adapter.IJoinedCoursePagerAdapter
import com.tortevo.mobile.preventioncourses.presentation.joined_details.navigation.JoinedCourseNavigation
import com.tortevo.mobile.preventioncourses.presentation.joined_details.usecase.IJoinedCourseUseCase
import com.tortevo.mobile.preventioncourses.presentation.joined_details.view.IJoinedCourseView
import com.tortevo.mobile.preventioncourses.usecase.ILeaveCourseUseCase

import javax.inject.Inject

@ScreenScope
class JoinedCoursePresenter @Inject constructor(
    private val dataAdapter: IJoinedCourseDataAdapter,
    private val pagerAdapter: IJoinedCoursePagerAdapter,
    private val navigation: JoinedCourseNavigation,
    private val args: Args,
    private val useCase: IJoinedCourseUseCase,
    private val leaveUseCase: ILeaveCourseUseCase,
    private val errorView: NetworkingErrorView,
    private val progressView: Progressing,
) : BasePresenter<IJoinedCourseView>(), JoinedCourseActionsListener {

    /**
     * Starts as EmptySubscription, so unbindView can call unsubscribe even if setView never ran.
     */
    private var courseSubscription: Subscription = EmptySubscription()

    private val courseObserver = object : BaseObserver<Course>() {
        override fun onData(data: Course?) {
            // Null updates are ignored, leaving both adapters with their previous data.
            data?.let {
                dataAdapter.setData(it)
                // Example: three course emissions give dataAdapter.setData three calls, but
                // pagerAdapter.setData only one, on the first, while its data is still null.
                if(pagerAdapter.data == null) pagerAdapter.setData(it) //pager data is set only once
            }
        }
    }

    /**
     * No retry listener is passed; progress and errors are routed to the injected progressView and
     * errorView.
     */
    private val leaveObserver = object : BaseProgressObserver2<Course>(progressView, errorView, retryListener = null) {
        override fun onData(data: Course) {
            navigation.openCourseDetails(data)
        }
    }

    override fun setView(view: IJoinedCourseView) {
        super.setView(view)

        // The subscription starts only after super.setView, and its handle is kept so unbindView
        // can cancel it.
        courseSubscription = useCase.subscribeOnCourse(args.courseId, courseObserver)
    }

    override fun unbindView() {
        super.unbindView()
        courseSubscription.unsubscribe()
    }

    override fun onUnitsTabSelected() {
        // view is nullable, so these safe calls do nothing while no view is attached.
        view?.setUnitsTabSelected()
    }

    override fun onInfoTabSelected() {
        view?.setInfoTabSelected()
    }

    override fun onBackPressed() {
        navigation.goBack()
    }

    override fun onLeaveCourseClicked() {
        view?.showLeaveConfirmDialog()
    }

    override fun onLeaveCourseConfirmed() {
        // This runs only after the user confirms the dialog opened by onLeaveCourseClicked, and it
        // uses the same course id from Args as the course subscription.
        leaveUseCase.leaveCourse(args.courseId, leaveObserver)
    }

    data class Args(val courseId: String)
}
