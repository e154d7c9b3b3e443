/*
 * Two Dagger modules, one per classes widget tab, built the same way. Each binds its tab fragment
 * as navigation and its own use case. Each also builds a screen-scoped tab view whose setup
 * carries that tab's empty-state texts and turns the retry button on.
 */
package com.tortevo.mobile.findaclass2.widget.tab

import android.content.Context
import com.tortevo.mobile.R
import com.tortevo.mobile.findaclass2.widget.booked.ClassesBookedWidget
import com.tortevo.mobile.findaclass2.widget.booked.ClassesBookedWidgetUseCase
import com.tortevo.mobile.findaclass2.widget.navigation.IClassesTabWidgetNavigation
import com.tortevo.mobile.findaclass2.widget.upcoming.ClassesUpcomingWidget
import com.tortevo.mobile.findaclass2.widget.upcoming.usecase.ClassesUpcomingWidgetUseCase
import com.tortevo.mobile.findaclass2.widget.usecase.IClassesTabWidgetUseCase
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesTabWidgetSetupViewModel
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import com.tortevo.mobile.inject.scopes.ScreenScope
import dagger.Module
import dagger.Provides

/** The upcoming classes tab: the classes of the saved filter's locations from now on. */
@Module
class ClassesUpcomingWidgetModule : BaseFragmentFeatureModule<ClassesUpcomingWidget>() {

    /**
     * The tab fragment itself opens class details for its presenter.
     */
    @Provides
    fun provideNavigation(widget: ClassesUpcomingWidget): IClassesTabWidgetNavigation = widget

    /**
     * ClassesUpcomingWidgetUseCase stands behind the tab presenter's use case interface here.
     */
    @Provides
    fun provideUseCase(useCase: ClassesUpcomingWidgetUseCase): IClassesTabWidgetUseCase = useCase

    /**
     * Screen-scoped, so one view instance serves the whole screen scope.
     */
    @Provides
    @ScreenScope
    fun provideView(context: Context) = ClassesTabWidgetView(ClassesTabWidgetSetupViewModel().apply {
        emptyTitle = context.getString(R.string.classes_widget_no_upcoming)
        emptyDescription = context.getString(R.string.classes_widget_no_upcoming_description)
        isRetryButtonAvailable = true
    })
}

/** The booked classes tab: the member's booked and wait-listed classes from now on. */
@Module
class ClassesBookedWidgetModule : BaseFragmentFeatureModule<ClassesBookedWidget>() {

    /**
     * Same as the upcoming module, but bound to the booked fragment and the booked use case.
     */
    @Provides
    fun provideNavigation(widget: ClassesBookedWidget): IClassesTabWidgetNavigation = widget

    @Provides
    fun provideUseCase(useCase: ClassesBookedWidgetUseCase): IClassesTabWidgetUseCase = useCase

    @Provides
    @ScreenScope
    fun provideView(context: Context) = ClassesTabWidgetView(ClassesTabWidgetSetupViewModel().apply {
        // Only the empty-state strings differ from the upcoming tab's view.
        emptyTitle = context.getString(R.string.classes_widget_no_booked)
        emptyDescription = context.getString(R.string.classes_widget_no_booked_description)
        isRetryButtonAvailable = true
    })
}
