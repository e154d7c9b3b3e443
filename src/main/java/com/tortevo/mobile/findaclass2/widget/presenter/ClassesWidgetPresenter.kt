/*
 * Drives the dashboard classes widget. load puts the data adapter into its loading state and asks
 * the schedule use case for schedules of the saved filter, or the feature default. It then sets
 * the adapter's state from the result and selects the upcoming tab. Loading starts when the view
 * becomes available, stops when the view goes away, and restarts on retry.
 */
package com.tortevo.mobile.findaclass2.widget.presenter

import com.tortevo.mobile.core.model.features.IFindAClass2Feature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass2.filter.getOrDefault
import com.tortevo.mobile.findaclass2.filter.model.FilterSettings
import com.tortevo.mobile.findaclass2.start.usecase.IClassScheduleUseCase
import com.tortevo.mobile.findaclass2.widget.adapter.IClassesWidgetDataAdapter
import com.tortevo.mobile.findaclass2.widget.navigation.IClassesWidgetNavigation
import com.tortevo.mobile.findaclass2.widget.view.ClassesWidgetView
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject
import javax.inject.Named

/**
 * The dashboard's classes widget: a club that publishes its own schedule page shows that page's tile; otherwise
 * the upcoming and booked classes tabs, the upcoming tab first (a member who cannot book sees no booked tab).
 */
@ScreenScope
class ClassesWidgetPresenter @Inject constructor(
    private val dataAdapter: IClassesWidgetDataAdapter,
    private val navigation: IClassesWidgetNavigation,
    private val scheduleUseCase: IClassScheduleUseCase,
    private val filtersPreference: IPreference<FilterSettings>,
    private val feature: @JvmSuppressWildcards IFindAClass2Feature?,
    @param:Named(ClassesWidgetPresenter.BOOKING_SUPPORTED) private val isBookingSupported: Boolean
) : BasePresenter<ClassesWidgetView>(), IClassesWidgetActionsListener {

    /**
     * Starts as an empty subscription, so load and the unavailable callback can unsubscribe before
     * any load has run.
     */
    private var subscription: Subscription = EmptySubscription()

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        load()
    }

    override fun onViewIsUnavailableForInteraction() {
        super.onViewIsUnavailableForInteraction()
        subscription.unsubscribe()
    }

    private fun load() {
        dataAdapter.data = IClassesWidgetDataAdapter.Args(isDataLoading = true)
        // A previous load that is still running is cancelled, so a retry never leaves two
        // observers writing the adapter's state.
        subscription.unsubscribe()
        subscription = scheduleUseCase.loadSchedules(filtersPreference.getOrDefault(feature), object : UseCaseObserver<List<Schedule>> {
            override fun onData(data: List<Schedule>) {
                // Any schedule at all turns on the schedule tile: one club with a page gives true,
                // and none gives false. The other Args fields go back to their defaults.
                dataAdapter.data = IClassesWidgetDataAdapter.Args(shouldShowPdfUrlContent = data.isNotEmpty())
                view?.selectTab(ClassesWidgetView.UPCOMING)
                // When booking is not supported, the booked tab button is hidden again after every
                // successful load.
                if (!isBookingSupported) view?.binding?.bookedTab?.visibility = android.view.View.GONE
            }

            override fun onError(error: Throwable?) {
                // A failure replaces the loading state with the failed one and leaves the tabs as
                // they were.
                dataAdapter.data = IClassesWidgetDataAdapter.Args(isDataLoadingFailed = true)
            }
        })
    }

    override fun onRetryClick() = load()

    override fun onUpcomingTabSelected() {
        view?.selectTab(ClassesWidgetView.UPCOMING)
    }

    override fun onBookedTabSelected() {
        view?.selectTab(ClassesWidgetView.BOOKED)
    }

    /** "See all": the class list. */
    override fun onSeeCanonicalContent() = navigation.goToClasses()

    /** The club's own schedule tile. */
    fun onSeeSchedule() = navigation.goToSchedule()

    companion object {
        const val BOOKING_SUPPORTED = "classesWidgetBookingSupported"
    }
}
