/*
 * Declares one dagger-android injector for each Find a Class 2.0 screen and widget. Each injector
 * gets its own screen-scoped subcomponent with the modules it lists. Of these injectors, only the
 * list fragment's also gets FindAClass2ListSettingsModule, whose use case opens this app's system
 * settings page.
 */
package com.tortevo.mobile.findaclass2.di

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import com.tortevo.mobile.findaclass2.class_detail.FindAClass2ClassDetailsActivity
import com.tortevo.mobile.findaclass2.filter.ClassesFilterActivity
import com.tortevo.mobile.findaclass2.filter.ClassesFilterModule
import com.tortevo.mobile.findaclass2.list.FindAClass2ListActivity
import com.tortevo.mobile.findaclass2.list.FindAClass2ListFragment
import com.tortevo.mobile.findaclass2.list.FindAClass2ListModule
import com.tortevo.mobile.findaclass2.schedule_detail.FindAClass2ScheduleDetailActivity
import com.tortevo.mobile.findaclass2.widget.ClassesDashboardWidget
import com.tortevo.mobile.findaclass2.widget.ClassesDashboardWidgetModule
import com.tortevo.mobile.findaclass2.widget.booked.ClassesBookedWidget
import com.tortevo.mobile.findaclass2.widget.tab.ClassesBookedWidgetModule
import com.tortevo.mobile.findaclass2.widget.tab.ClassesUpcomingWidgetModule
import com.tortevo.mobile.findaclass2.widget.upcoming.ClassesUpcomingWidget
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

/** The injectors of the Find a Class 2.0 screens and the classes widget (as TortevoBindingModule declares them). */
@Module
interface FindAClass2BindingModule {
    /**
     * ScreenScope on each injector scopes objects to that one screen's subcomponent.
     */
    @ScreenScope
    @ContributesAndroidInjector
    fun bindFindAClass2List(): FindAClass2ListActivity

    /**
     * Both the list module and the settings module are installed here, so the open-settings use
     * case can be injected into the list fragment.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [FindAClass2ListModule::class, FindAClass2ListSettingsModule::class])
    fun bindFindAClass2ListFragment(): FindAClass2ListFragment

    @ScreenScope
    @ContributesAndroidInjector(modules = [ClassesFilterModule::class])
    fun bindClassesFilterActivity(): ClassesFilterActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindFindAClass2ScheduleDetailActivity(): FindAClass2ScheduleDetailActivity

    @ScreenScope
    @ContributesAndroidInjector
    fun bindFindAClass2ClassDetailsActivity(): FindAClass2ClassDetailsActivity

    /**
     * Each of the three widgets gets its own module in its own subcomponent.
     */
    @ScreenScope
    @ContributesAndroidInjector(modules = [ClassesDashboardWidgetModule::class])
    fun bindClassesDashboardWidget(): ClassesDashboardWidget

    @ScreenScope
    @ContributesAndroidInjector(modules = [ClassesBookedWidgetModule::class])
    fun bindClassesBookedWidget(): ClassesBookedWidget

    @ScreenScope
    @ContributesAndroidInjector(modules = [ClassesUpcomingWidgetModule::class])
    fun bindUpcomingClassesWidget(): ClassesUpcomingWidget
}

/** The class list's way to the app's settings (to allow the location permission there). */
@Module
class FindAClass2ListSettingsModule {
    /**
     * This provider is unscoped, so each injection builds a new use case object.
     */
    @Provides
    fun provideOpenSettingsUseCase(shadowActivityResult: ShadowActivityResult, context: Context): ActivityResultUseCase<Void, Void> =
        object : ActivityResultUseCase<Void, Void>("findAClass2OpenSettings", shadowActivityResult) {
            // The Void model is not read; the intent targets this app through a package: URI built
            // from the context's package name.
            override fun convertModelToIntent(model: Void?): Intent =
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

            // The result becomes null, whatever it holds.
            override fun convertResult(result: ShadowActivityResult.ActivityResult): Void? = null
        }
}
