/*
 * Dagger wiring for the joined-course screen. The Provides method turns the launching intent's
 * course id into the presenter's Args. The included Declarations interface binds the view,
 * adapters, use cases and actions listener to their concrete classes, and binds the activity
 * itself as the navigation. Bindings marked ScreenScope are cached per screen component, so
 * everything injected within one screen shares those instances.
 */
package com.tortevo.mobile.preventioncourses.presentation.joined_details

import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.presentation.joined_details.adapter.IJoinedCourseDataAdapter
import com.tortevo.mobile.preventioncourses.presentation.joined_details.adapter.IJoinedCoursePagerAdapter
import com.tortevo.mobile.preventioncourses.presentation.joined_details.adapter.JoinedCourseDataAdapter
import com.tortevo.mobile.preventioncourses.presentation.joined_details.adapter.JoinedCoursePagerAdapter
import com.tortevo.mobile.preventioncourses.presentation.joined_details.navigation.JoinedCourseNavigation
import com.tortevo.mobile.preventioncourses.presentation.joined_details.presenter.JoinedCourseActionsListener
import com.tortevo.mobile.preventioncourses.presentation.joined_details.presenter.JoinedCoursePresenter
import com.tortevo.mobile.preventioncourses.presentation.joined_details.usecase.IJoinedCourseUseCase
import com.tortevo.mobile.preventioncourses.presentation.joined_details.usecase.JoinedCourseUseCase
import com.tortevo.mobile.preventioncourses.presentation.joined_details.view.IJoinedCourseView
import com.tortevo.mobile.preventioncourses.presentation.joined_details.view.JoinedCourseView
import com.tortevo.mobile.preventioncourses.usecase.ILeaveCourseUseCase
import com.tortevo.mobile.preventioncourses.usecase.LeaveCourseUseCase

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module(includes = [JoinedCourseModule.Declarations::class])
class JoinedCourseModule : BaseActivityFeatureModule<JoinedCourseActivity>() {

    /**
     * getStringExtra returns null when the extra is absent, so the !! throws if the activity was
     * started without going through createIntent.
     */
    @Provides
    fun providePresenterArgs(activity: JoinedCourseActivity): JoinedCoursePresenter.Args =
        JoinedCoursePresenter.Args(activity.intent.getStringExtra(JoinedCourseActivity.EXTRA_COURSE_ID)!!)

    /**
     * Binds methods must be abstract, so they live in this interface, kept apart from the concrete
     * module class that holds the Provides method.
     */
    @Module
    interface Declarations {
        // Binding the activity as the navigation lets the presenter's goBack and openCourseDetails
        // calls act directly on the hosting activity.
        @Binds
        fun provideNavigation(activity: JoinedCourseActivity): JoinedCourseNavigation

        @ScreenScope
        @Binds
        fun provideView(view: JoinedCourseView): IJoinedCourseView

        // The presenter is handed out as the actions listener, so user actions from the view reach
        // the same presenter instance.
        @ScreenScope
        @Binds
        fun provideActionsListener(presenter: JoinedCoursePresenter): JoinedCourseActionsListener

        @ScreenScope
        @Binds
        fun provideDataAdapter(adapter: JoinedCourseDataAdapter): IJoinedCourseDataAdapter

        // Screen scoping gives one pager adapter per screen, which matters because the presenter
        // fills it only once.
        @ScreenScope
        @Binds
        fun providePagerAdapter(adapter: JoinedCoursePagerAdapter): IJoinedCoursePagerAdapter

        @Binds
        fun provideUseCase(useCase: JoinedCourseUseCase): IJoinedCourseUseCase

        // Leaving a course uses the LeaveCourseUseCase from the shared usecase package, bound here
        // without a scope.
        @Binds
        fun provideLeaveUseCase(useCase: LeaveCourseUseCase): ILeaveCourseUseCase
    }
}
