package com.tortevo.mobile.groupx.di

import com.tortevo.mobile.findaclass.LastVisitClubActivity
import com.tortevo.mobile.groupx.details.ClassDetailsActivity
import com.tortevo.mobile.groupx.fragment.GroupXFragment
import com.tortevo.mobile.findaclass2.start.FindAClass2StartActivity
import com.tortevo.mobile.findaclass2.start.FindAClass2StartModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.presentation.details.CourseDetailsActivity
import com.tortevo.mobile.preventioncourses.presentation.joined_details.JoinedCourseActivity
import com.tortevo.mobile.preventioncourses.presentation.joined_details.JoinedCourseModule
import com.tortevo.mobile.preventioncourses.presentation.tabs.CoursesTabbedActivity
import com.tortevo.mobile.preventioncourses.presentation.webview.CoursesWebViewActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The injectors of the classes and courses screens (as TortevoBindingModule declares them). */
@Module
interface ClassesBindingModule {
    @ScreenScope
    @ContributesAndroidInjector(modules = [FindAClass2StartModule::class])
    fun bindFindAClass2StartActivity(): FindAClass2StartActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindLastVisitClubActivity(): LastVisitClubActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindCoursesTabbedActivity(): CoursesTabbedActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindCoursesWebViewActivity(): CoursesWebViewActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindClassDetailsActivity(): ClassDetailsActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindGroupXFragment(): GroupXFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [JoinedCourseModule::class])
    fun bindJoinedCourseActivity(): JoinedCourseActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindCourseDetailsActivity(): CourseDetailsActivity
}
