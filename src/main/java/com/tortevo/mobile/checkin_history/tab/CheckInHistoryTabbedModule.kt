/*
 * Binds the check-in history screen's dependencies. The activity itself is returned as both the
 * navigation and the action-bar view, so presenter navigation calls and view elevation changes
 * land back in that activity. The concrete use case, view and presenter are exposed under their
 * interfaces. The presenter returned as the action listener is the same object that navigates, so
 * view events and menu taps reach one presenter. The analytics events array is empty, so the
 * presenter gets no screen-level events from here.
 */
package com.tortevo.mobile.checkin_history.tab

import android.content.Context

import com.tortevo.mobile.checkin_history.tab.adapter.CheckInHistoryPagerAdapter
import com.tortevo.mobile.checkin_history.tab.navigation.ICheckInHistoryTabbedNavigation
import com.tortevo.mobile.checkin_history.tab.presenter.CheckInHistoryTabbedPresenter
import com.tortevo.mobile.checkin_history.tab.presenter.ICheckInHistoryTabbedActionListener
import com.tortevo.mobile.checkin_history.tab.view.CheckInHistoryTabbedView
import com.tortevo.mobile.checkin_history.tab.view.IActionbarView
import com.tortevo.mobile.checkin_history.tab.view.ICheckInHistoryTabbedView
import com.tortevo.mobile.checkin_history.usecase.CheckInHistoryUseCase
import com.tortevo.mobile.checkin_history.usecase.ICheckInHistoryUseCase
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.tabbed.model.TabColorViewModel
import com.tortevo.mobile.tabbed.model.TabbedViewModel
import dagger.Module
import dagger.Provides

@Module
class CheckInHistoryTabbedModule : BaseActivityFeatureModule<CheckInHistoryTabbedActivity>() {

    @Provides
    fun analyticsEvents(): Array<AnalyticsEvent> {
        return arrayOf()
    }

    @Provides
    fun provideNavigation(activity: CheckInHistoryTabbedActivity):
            ICheckInHistoryTabbedNavigation = activity

    @Provides
    fun provideActionbarView(activity: CheckInHistoryTabbedActivity): IActionbarView = activity

    @Provides
    fun provideUseCase(useCase: CheckInHistoryUseCase): ICheckInHistoryUseCase {
        return useCase
    }

    @Provides
    fun provideView(view: CheckInHistoryTabbedView): ICheckInHistoryTabbedView {
        return view
    }

    /**
     * Builds a new tab model on each call from the injected pager adapter and the default tab
     * colors for the given context.
     */
    @Provides
    fun viewModel(pagerAdapter: CheckInHistoryPagerAdapter, context: Context): TabbedViewModel {
        return TabbedViewModel(
            pagerAdapter,
            null,
            false,
            TabColorViewModel.defaultColorViewModel(context)
        )
    }

    @Provides
    fun actionListener(presenter: CheckInHistoryTabbedPresenter):
            ICheckInHistoryTabbedActionListener = presenter
}
