/*
 * For each method, Dagger generates an injector subcomponent for the activity or fragment type it
 * returns. That subcomponent fills the screen's @Inject fields when the screen asks dagger.android
 * to inject it. Each subcomponent is a child of whichever component installs this interface, so it
 * sees that component's bindings plus any modules named in its annotation. All fifteen methods
 * carry @ScreenScope, so a binding scoped that way is created once per screen instance and is not
 * shared between screens. The methods have no bodies, because Dagger reads only their signatures
 * and never calls them.
 */
package com.tortevo.mobile.groupx.di

import com.tortevo.mobile.findaclass.LastVisitClubActivity
import com.tortevo.mobile.groupx.details.ClassDetailsActivity
import com.tortevo.mobile.groupx.fragment.GroupXFragment
import com.tortevo.mobile.findaclass2.start.FindAClass2StartActivity
import com.tortevo.mobile.findaclass2.start.FindAClass2StartModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.preventioncourses.di.CourseDetailsModule
import com.tortevo.mobile.preventioncourses.di.QuizModule
import com.tortevo.mobile.preventioncourses.di.StartQuizModule
import com.tortevo.mobile.preventioncourses.di.TheoryModuleModule
import com.tortevo.mobile.preventioncourses.di.UnitDetailsModule
import com.tortevo.mobile.preventioncourses.di.UnitsPreviewModule
import com.tortevo.mobile.preventioncourses.presentation.details.CourseDetailsActivity
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.CourseInfoFragment
import com.tortevo.mobile.preventioncourses.presentation.fragments.info.CourseInfoModule
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.UnitsListFragment
import com.tortevo.mobile.preventioncourses.presentation.fragments.units_list.UnitsListModule
import com.tortevo.mobile.preventioncourses.presentation.joined_details.JoinedCourseActivity
import com.tortevo.mobile.preventioncourses.presentation.joined_details.JoinedCourseModule
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.content.QuizActivity
import com.tortevo.mobile.preventioncourses.presentation.quiz_module.start.StartQuizActivity
import com.tortevo.mobile.preventioncourses.presentation.tabs.CoursesTabbedActivity
import com.tortevo.mobile.preventioncourses.presentation.theory_module.TheoryModuleActivity
import com.tortevo.mobile.preventioncourses.presentation.unit_details.UnitDetailsActivity
import com.tortevo.mobile.preventioncourses.presentation.units_preview.UnitsPreviewActivity
import com.tortevo.mobile.preventioncourses.presentation.webview.CoursesWebViewActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The injectors of the classes and courses screens (as TortevoBindingModule declares them). */
@Module
interface ClassesBindingModule {
    /**
     * FindAClass2StartModule goes only into this screen's subcomponent, so its bindings stay
     * invisible to the other screens listed here.
     */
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

    /**
     * Like the four other methods with no module list, this one gets a bare subcomponent.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindClassDetailsActivity(): ClassDetailsActivity

    /**
     * A fragment's injector is looked up through its parent fragments, then its activity, then the
     * application, so one of them must be able to provide it.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindGroupXFragment(): GroupXFragment

    /**
     * This gets a subcomponent separate from CourseInfoFragment's, so a screen-scoped object made
     * for one course screen is never handed to another.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [JoinedCourseModule::class])
    fun bindJoinedCourseActivity(): JoinedCourseActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [CourseDetailsModule::class])
    fun bindCourseDetailsActivity(): CourseDetailsActivity

    /**
     * CourseInfoModule applies only while injecting this fragment. Objects in the hosting
     * activity's subcomponent are not reached through this method's graph.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [CourseInfoModule::class])
    fun bindCourseInfoFragment(): CourseInfoFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [UnitsListModule::class])
    fun bindUnitsListFragment(): UnitsListFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [UnitsPreviewModule::class])
    fun bindUnitsPreviewActivity(): UnitsPreviewActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [UnitDetailsModule::class])
    fun bindUnitDetailsActivity(): UnitDetailsActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [TheoryModuleModule::class])
    fun bindTheoryModuleActivity(): TheoryModuleActivity

    @ScreenScope
    @ContributesAndroidInjector(modules = [StartQuizModule::class])
    fun bindStartQuizActivity(): StartQuizActivity

    /**
     * Each quiz screen has its own module, so the start screen and the content screen can bind the
     * same type differently.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [QuizModule::class])
    fun bindQuizActivity(): QuizActivity
}
