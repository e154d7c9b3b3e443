/*
 * Drives the check-in history widget: once a view is attached, it watches the total check-in count
 * and the feature's lock state, and asks the use case to refresh history. Each count update is
 * packed with the feature's title and icon URL into adapter arguments, while lock-state changes go
 * straight to the view. Both subscriptions open in setView and close in unbindView, so the two
 * calls belong in pairs.
 */
package com.tortevo.mobile.checkin_history.widget.presenter

import com.tortevo.mobile.checkin_history.feature.CheckInHistoryFeature
import com.tortevo.mobile.checkin_history.usecase.ICheckInHistoryUseCase
import com.tortevo.mobile.checkin_history.widget.adapter.CheckInHistoryWidgetDataAdapterArguments
import com.tortevo.mobile.checkin_history.widget.adapter.ICheckInHistoryWidgetDataAdapter
import com.tortevo.mobile.checkin_history.widget.listeners.CheckInHistoryWidgetActionsListener
import com.tortevo.mobile.checkin_history.widget.navigation.ICheckInHistoryWidgetNavigation
import com.tortevo.mobile.checkin_history.widget.view.ICheckInHistoryWidgetView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.IFeaturesUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class CheckInHistoryWidgetPresenter @Inject constructor(systemUtils: ISystemUtils,
                                                private val navigation: ICheckInHistoryWidgetNavigation,
                                                private val adapter: ICheckInHistoryWidgetDataAdapter,
                                                private val useCase: ICheckInHistoryUseCase,
                                                private val featuresUseCase: IFeaturesUseCase,
                                                private val checkInHistoryFeature: CheckInHistoryFeature?)
    : BasePresenter<ICheckInHistoryWidgetView>(), CheckInHistoryWidgetActionsListener {

    /**
     * Computed once at construction, so every later setView refreshes history only up to the time
     * the presenter was made; dropLast(1) removes the formatter's final character.
     */
    private val endDate: String = ISO8601DateFormatter.format(systemUtils.currentTime()).dropLast(1)

    /**
     * Starts as an EmptySubscription, so unbindView can unsubscribe even if setView never ran.
     */
    private var featureSubscription: Subscription = EmptySubscription()
    private val featureStateObserver = object : BaseObserver<Int>() {
        override fun onData(state: Int?) {
            // state 1 means the feature is locked
            view.showLockedState(state == 1)
        }
    }

    private var checkInsCountSubscription: Subscription = EmptySubscription()
    private val checkInsCountObserver = object : BaseObserver<Int>() {
        override fun onData(data: Int) {
            super.onData(data)
            // title and iconUrl are null when no CheckInHistoryFeature is injected, and the
            // adapter then uses its string resource and placeholder icon.
            adapter.setData(CheckInHistoryWidgetDataAdapterArguments(
                    title = checkInHistoryFeature?.widgetConfig()?.actionTitle,
                    iconUrl = checkInHistoryFeature?.let { featuresUseCase.getIconUrlFor(it) },
                    checkInsCount = data
            ))
        }
    }

    override fun setView(view: ICheckInHistoryWidgetView?) {
        super.setView(view)
        checkInsCountSubscription = useCase.getTotalCheckInsCount(checkInsCountObserver)
        // Without a feature, an empty id is subscribed to.
        featureSubscription = featuresUseCase.subscribeOnFeatureState(checkInHistoryFeature?.id() ?: "", featureStateObserver)
        // The refresh result is ignored and no subscription is kept, so unbindView does not cancel
        // it.
        useCase.updateHistory(endDate, object : BaseObserver<Unit>() {})
    }

    override fun onCheckInHistoryClick() = navigation.goToCheckInHistory()

    override fun unbindView() {
        super.unbindView()
        checkInsCountSubscription.unsubscribe()
        featureSubscription.unsubscribe()
    }
}
