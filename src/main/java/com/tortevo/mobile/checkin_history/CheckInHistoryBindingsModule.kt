/*
 * Each method lets dagger-android create a screen-scoped injector subcomponent for the activity or
 * fragment, built with that screen's module.
 */
package com.tortevo.mobile.checkin_history

import com.tortevo.mobile.checkin_history.tab.CheckInHistoryTabbedActivity
import com.tortevo.mobile.checkin_history.tab.CheckInHistoryTabbedModule
import com.tortevo.mobile.checkin_history.tab_content.CheckInHistoryFragment
import com.tortevo.mobile.checkin_history.tab_content.CheckInHistoryFragmentModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.android.ContributesAndroidInjector

/** The injectors of the tabbed check-in history and its tabs. */
@Module
internal interface CheckInHistoryBindingsModule {
    @ScreenScope
    @ContributesAndroidInjector(modules = [CheckInHistoryTabbedModule::class])
    fun bindCheckInHistoryTabbedActivity(): CheckInHistoryTabbedActivity

    /**
     * The fragment gets its own screen-scoped subcomponent, separate from the activity's.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [CheckInHistoryFragmentModule::class])
    fun bindCheckInHistoryFragment(): CheckInHistoryFragment
}
