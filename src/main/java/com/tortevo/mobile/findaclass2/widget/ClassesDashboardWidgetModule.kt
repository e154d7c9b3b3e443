/*
 * Dagger bindings for the dashboard classes widget. The widget itself serves as navigation, and
 * the concrete data adapter, schedule use case and presenter stand behind their interfaces. The
 * widget's arguments feed the booking flag, and the feature's config feeds the intro adapter.
 */
package com.tortevo.mobile.findaclass2.widget

import com.tortevo.mobile.R
import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter
import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.findaclass2.start.usecase.ClassScheduleUseCase
import com.tortevo.mobile.findaclass2.start.usecase.IClassScheduleUseCase
import com.tortevo.mobile.findaclass2.widget.adapter.ClassesWidgetDataAdapter
import com.tortevo.mobile.findaclass2.widget.adapter.IClassesWidgetDataAdapter
import com.tortevo.mobile.findaclass2.widget.navigation.IClassesWidgetNavigation
import com.tortevo.mobile.findaclass2.widget.presenter.ClassesWidgetPresenter
import com.tortevo.mobile.findaclass2.widget.presenter.IClassesWidgetActionsListener
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule
import dagger.Module
import dagger.Provides
import javax.inject.Named

/** The dashboard's classes widget: on the "findAClass2" feature, booking as the widget's arguments say. */
@Module
class ClassesDashboardWidgetModule : BaseFragmentFeatureModule<ClassesDashboardWidget>() {

    @Provides
    fun provideNavigation(widget: ClassesDashboardWidget): IClassesWidgetNavigation = widget

    @Provides
    fun provideDataAdapter(adapter: ClassesWidgetDataAdapter): IClassesWidgetDataAdapter = adapter

    @Provides
    fun provideScheduleUseCase(useCase: ClassScheduleUseCase): IClassScheduleUseCase = useCase

    @Provides
    fun provideActionsListener(presenter: ClassesWidgetPresenter): IClassesWidgetActionsListener = presenter

    /**
     * Booking counts as supported unless the arguments say false. With no arguments, or with no
     * EXTRA_BOOKING_SUPPORTED key, the value is true.
     */
    @Provides
    @Named(ClassesWidgetPresenter.BOOKING_SUPPORTED)
    fun provideBookingSupported(widget: ClassesDashboardWidget): Boolean =
        widget.arguments?.getBoolean(ClassesDashboardWidget.EXTRA_BOOKING_SUPPORTED, true) ?: true

    /**
     * With no feature or no widget config, the intro config passed is null. The classes string is
     * passed three times.
     */
    @Provides
    fun provideIntroAdapter(feature: @JvmSuppressWildcards IFindAClass2Feature?) = Dashboard3IntroAdapter(
        Dashboard3IntroAdapter.Arguments(feature?.widgetConfig()?.introConfig, 0, null, R.drawable.bg_virtual_workouts,
            R.string.classes, R.string.classes, R.string.classes)
    )
}
