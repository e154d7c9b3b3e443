/*
 * Drives the tabbed check-in barcode screen, whose first page is the member's main barcode and
 * whose later pages are extra barcodes kept in a preference. Binding a view either loads the main
 * barcode through the tabbed use case or arms a timer that reloads it when its ISO 8601 expiry
 * passes. Each load result feeds back into that timer, so a time-limited barcode keeps refreshing
 * while the view is bound. A load that fails for lack of internet subscribes to connectivity
 * changes and retries through the same timer path. Adding or deleting a barcode re-reads the
 * preference and rebuilds the pager.
 */
package com.tortevo.mobile.chekin.ui.fragment.tabbed.presenter

import com.tortevo.mobile.chekin.ui.fragment.tabbed.listener.CheckInBarcodeTabbedActionsListener
import com.tortevo.mobile.chekin.ui.fragment.tabbed.listener.IBarcodeDeletedListener
import com.tortevo.mobile.chekin.ui.fragment.tabbed.model.UserExtraBarcode
import com.tortevo.mobile.chekin.ui.fragment.tabbed.navigation.ICheckinBarcodeTabbedNavigation
import com.tortevo.mobile.chekin.ui.fragment.tabbed.usecase.ICheckInBarcodeTabbedUseCase
import com.tortevo.mobile.chekin.ui.fragment.tabbed.view.ICheckinBarcodeTabbedToolbarView
import com.tortevo.mobile.chekin.ui.fragment.tabbed.view.ICheckinBarcodeTabbedView
import com.tortevo.mobile.chekin.usecases.IClubCheckinFeaturesUseCase
import com.tortevo.mobile.chekin.usecases.IClubCheckinUseCase
import com.tortevo.mobile.core.IStaticConfig
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.ConnectionStatus
import com.tortevo.mobile.core.util.Consumer
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

@ScreenScope
class CheckinBarcodeTabbedPresenter @Inject constructor(private val checkInUseCase: IClubCheckinUseCase,
                                                        private val checkinFeaturesUsecase: IClubCheckinFeaturesUseCase,
                                                        private val staticConfig: IStaticConfig,
                                                        private val tabbedUseCase: ICheckInBarcodeTabbedUseCase,
                                                        private val exerciseIdentificationPreference: IPreference<List<UserExtraBarcode>>,
                                                        private val navigation: ICheckinBarcodeTabbedNavigation,
                                                        private val analyticsTracker: AnalyticsTracker,
                                                        private val toolbarView: ICheckinBarcodeTabbedToolbarView,
                                                        private val featuresRepository: IFeaturesRepository,
                                                        private val addBarcodeUseCase: ActivityResultUseCase<Unit, UserExtraBarcode>,
                                                        private val systemUtils: ISystemUtils) : BasePresenter<ICheckinBarcodeTabbedView>(), CheckInBarcodeTabbedActionsListener, IBarcodeDeletedListener {

    /**
     * This is kept so that a repeated no-internet error replaces the old connectivity subscription
     * instead of adding another, and so that unbindView can end it.
     */
    private var networkSubscription: Subscription? = null
    /**
     * This is read once at construction. displayBarcodes asks the use case again each time, so
     * this value can differ from what is shown.
     */
    val membership = checkInUseCase.getUserBarcodeOrGenerateFake(checkinFeaturesUsecase.isManualBarcodeEnabled, staticConfig.isFakeClubCheckinEnabled)
    /**
     * This is page 0. Its value and error message are overwritten at display time, while its
     * expiry and loading flag drive the refresh timer and the loading state.
     */
    private var mainBarcode = UserExtraBarcode("personal", membership?.barcode ?: "", "personal", membership?.errorMessage, membership?.expiresAt)
    /**
     * Fresh results are compared against this list to skip redundant redraws, and its size picks
     * the page to scroll to after an add.
     */
    private var externalIdentifications: List<UserExtraBarcode> = exerciseIdentificationPreference.get() ?: emptyList()
    /**
     * The timer runs on a daemon thread, so a pending refresh does not keep the process alive. The
     * same timer is reused for every scheduled task.
     */
    private val barcodeUpdateTimer = Timer("RefreshBarcode", true)
    private var barcodeRefreshTask: TimerTask? = null
    /**
     * Set after one reload of an already expired barcode, and cleared when a valid expiry is
     * scheduled or a load fails.
     */
    private var expiredBarcodeReloaded = false

    override fun setView(view: ICheckinBarcodeTabbedView?) {
        super.setView(view)
        if (shouldLoadBarcodeFromBackend()) {
            tabbedUseCase.loadUserBarcode(loadBarcodeObserver)
        } else {
            startBarcodeRefreshTimerIfNeeded()
        }
        tabbedUseCase.loadExtraUserBarcodes(loadExtraBarcodesObserver)
        // The first flag controls the multiple-barcode item and the second the check-in history
        // item.
        toolbarView.changeToolbarItemsVisibility(isMultipleBarcodesEnabled(), featuresRepository.isFeatureEnabled("checkInHistory"))
    }

    override fun unbindView() {
        super.unbindView()
        networkSubscription?.unsubscribe()
        barcodeRefreshTask?.cancel()
        barcodeRefreshTask = null
        // purge removes the cancelled task from the timer queue, and the timer itself stays
        // available for the next bind.
        barcodeUpdateTimer.purge()
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        // An empty value means there is nothing to show yet, and the load observer redraws on its
        // own once it has data.
        if (mainBarcode.value.isNotEmpty()) {
            displayBarcodes()
        }
        // A null result leaves the pager untouched.
        addBarcodeUseCase.retrieveResult(Consumer {
            it?.let {
                notifyBarcodeAdded()
            }
        })
    }

    override fun onAddNewBarcode() {
        analyticsTracker.trackEvent(AnalyticsEvent("Checkin", "Edit Barcode"))
        analyticsTracker.trackFunnelEvent("Checkin_Add_Secondary_Barcode")

        addBarcodeUseCase.startForResult(Unit)
    }

    override fun onCheckInHistorySelected() {
        navigation.goToCheckInHistory()
    }

    override fun onBarcodeDeleted() {
        externalIdentifications = exerciseIdentificationPreference.get() ?: emptyList()
        displayBarcodes()
    }

    private val loadBarcodeObserver = object : BaseObserver<Membership?>() {

        override fun onStarted() {
            super.onStarted()
            // The flag is changed on the current object in place, so the redraw can show the main
            // page as loading.
            mainBarcode.barcodeLoading = true
            displayBarcodes()
        }

        override fun onData(data: Membership?) {
            super.onData(data)
            val barcode = UserExtraBarcode("personal", data?.barcode ?: "", "personal",
                    data?.errorMessage, data?.expiresAt, false)
            // Only a changed barcode is redrawn, but the timer is always re-evaluated, because an
            // unchanged barcode may now be past its expiry.
            if (barcode != mainBarcode) {
                mainBarcode = barcode
                displayBarcodes()
            }
            startBarcodeRefreshTimerIfNeeded()
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            mainBarcode.barcodeLoading = false
            // This is cleared so that the next connectivity event or bind may attempt one more
            // reload of an expired barcode.
            expiredBarcodeReloaded = false
            displayBarcodes()

            when (error) {
                is NoInternetException -> {
                    // Dropping the old subscription first keeps a single connectivity listener
                    // however many errors arrive.
                    networkSubscription?.unsubscribe()
                    networkSubscription = tabbedUseCase.subscribeNetworkUpdates(networkConnectionObserver)
                }
            }

            // With no value there is nothing to fall back to, so an error is shown. Otherwise the
            // last known barcode stays on screen.
            if (mainBarcode.value.isEmpty()) {
                view.showBarcodeUpdateError()
            } else {
                displayBarcodes()
            }
        }
    }

    private val loadExtraBarcodesObserver = object : BaseObserver<List<UserExtraBarcode>>() {
        override fun onData(data: List<UserExtraBarcode>?) {
            super.onData(data)
            val newExternalIds = data ?: emptyList()
            // List equality compares element by element, so an identical result from a repeated
            // load skips the redraw.
            if (externalIdentifications != newExternalIds) {
                externalIdentifications = newExternalIds
                displayBarcodes()
            }
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            error?.printStackTrace()
        }
    }

    private val networkConnectionObserver = object : BaseObserver<ConnectionStatus?>() {
        override fun onData(data: ConnectionStatus?) {
            super.onData(data)
            // Only a connected status retries, and a null status or a disconnection is ignored.
            if (data?.isConnected() == true) {
                startBarcodeRefreshTimerIfNeeded()
            }
        }
    }

    private fun displayBarcodes() {
        // Membership is fetched again here rather than read from mainBarcode. The shown value and
        // error therefore follow the use case, while the expiry and loading flag still come from
        // mainBarcode.
        val membership = checkInUseCase.getUserBarcodeOrGenerateFake(checkinFeaturesUsecase.isManualBarcodeEnabled,
                staticConfig.isFakeClubCheckinEnabled)
        val mainBarcodeWithUpdatedValue = mainBarcode.copy(value = membership?.barcode ?: "",
                errorMessage = membership?.errorMessage)
        val list = mutableListOf<UserExtraBarcode>(mainBarcodeWithUpdatedValue)
        // Extras are read straight from the preference here, not from externalIdentifications.
        list.addAll(exerciseIdentificationPreference.get() ?: emptyList())
        view?.setAdapterData(list)
        // The indicator appears only when at least one extra barcode follows the main one.
        if (list.size > 1) {
            view?.showPagerIndicator()
        } else {
            view?.hidePagerPagerIndicator()
        }
    }

    /**
     * For example, with standard check-in on and dynamic barcodes off, a stored value of "123"
     * skips the backend and only arms the timer, while an empty value forces a load.
     */
    private fun shouldLoadBarcodeFromBackend(): Boolean {
        return checkinFeaturesUsecase.isStandardCheckinEnabled &&
                (checkinFeaturesUsecase.isStandardCheckinDynamicBarcodeEnabled || mainBarcode.value.isEmpty())
    }

    private fun notifyBarcodeAdded() {
        externalIdentifications = exerciseIdentificationPreference.get() ?: emptyList()
        displayBarcodes()
        // Page 0 is the main barcode, so index externalIdentifications.size is the last page. With
        // two extras, page 2 is shown.
        view.scrollToPage(externalIdentifications.size)
    }

    private fun startBarcodeRefreshTimerIfNeeded() {
        // Any earlier task is cancelled first, so at most one refresh is pending. A null expiry
        // leaves none scheduled.
        barcodeRefreshTask?.cancel()
        barcodeRefreshTask = null
        val expiresAtValue = mainBarcode.expiresAt
        if (expiresAtValue != null) {
            val expiresAt = ISO8601DateFormatter.parse(expiresAtValue).time
            // For example, an expiry parsed as 1,000,000 ms with the current time at 1,000,500 ms
            // counts as expired, so one immediate reload is requested.
            if (systemUtils.currentTime() > expiresAt) {
                // The flag stops a loop in which the backend keeps returning an expired barcode
                // and onData calls back here.
                if (!expiredBarcodeReloaded) {
                    expiredBarcodeReloaded = true
                    tabbedUseCase.loadUserBarcode(loadBarcodeObserver)
                }
            } else {
                expiredBarcodeReloaded = false
                val task = object : TimerTask() {
                    override fun run() {
                        // This runs on the timer thread, and its result reaches
                        // loadBarcodeObserver, which schedules the next refresh.
                        tabbedUseCase.loadUserBarcode(loadBarcodeObserver)
                    }
                }
                barcodeRefreshTask = task
                // The delay is the time left until expiry. For example, an expiry at 1,030,000 ms
                // with the current time at 1,000,000 ms runs the reload 30,000 ms later.
                barcodeUpdateTimer.schedule(task, expiresAt - systemUtils.currentTime())
            }
        }
    }

    private fun isMultipleBarcodesEnabled(): Boolean {
        // Both the manual barcode feature and the multiple barcodes feature must be on.
        return checkinFeaturesUsecase.isManualBarcodeEnabled && checkinFeaturesUsecase.isMultipleBarcodesEnabled
    }
}
