/*
 * Runs the guest pass screen. Binding a view loads the pass config, stores it in guestPassConfig
 * and pushes it, with the typed activation code and the current barcode, to the adapter through
 * updateDataOnView. Clicks from the view are routed by pass status and the Arguments flags to
 * navigation or use case calls. A barcode refresh loop reloads the barcode when its ISO 8601
 * expiration passes. If a reload fails for lack of internet, it waits for a connected status and
 * then tries again. Results come back through the observer fields, which write the shared state
 * and then refresh the view.
 */
package com.tortevo.mobile.guest_pass.main.presenter

import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.chekin.usecases.GooglePayBarcodeUseCase
import com.tortevo.mobile.chekin.usecases.IGooglePayBarcodeUseCase
import com.tortevo.mobile.common.usecases.IDelayedTimerUseCase
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.util.ConnectionStatus
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.IDateTimeUseCase
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.core.util.iso.ISO8601DateFormatter
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.guest_pass.main.adapter.IGuestPassDataAdapter
import com.tortevo.mobile.guest_pass.main.navigation.GuestPassNavigation
import com.tortevo.mobile.guest_pass.main.usecase.IGuestPassUseCase
import com.tortevo.mobile.guest_pass.main.view.IGuestPassView
import com.tortevo.mobile.guest_pass.model.GuestPassConfig
import com.tortevo.mobile.guest_pass.widget.usecase.ILoadGuestPassUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope

import java.util.Date
import javax.inject.Inject

/**
 * Scoped to one screen. Every observer below writes into this instance's fields, so all results
 * and clicks share one state.
 */
@ScreenScope
class GuestPassPresenter @Inject constructor(
        private val navigation: GuestPassNavigation,
        private val adapter: IGuestPassDataAdapter,
        private val loadGuestPassUseCase: ILoadGuestPassUseCase,
        private val useCase: IGuestPassUseCase,
        private val errorView: NetworkingErrorView,
        private val progressView: Progressing,
        private val userCredentials: UserCredentials?,
        private val dateTimeUseCase: IDateTimeUseCase,
        private val systemUtils: ISystemUtils,
        private val brandConfig: IBrandConfig,
        private val configDAO: ConfigDAO,
        private val googlePayBarcodeUseCase: IGooglePayBarcodeUseCase,
        private val arguments: Arguments,
        private val delayedTimerUseCase: IDelayedTimerUseCase)
    : BasePresenter<IGuestPassView>(), GuestPassActionsListener {

    /**
     * Stays null until a load or activation delivers data. A null status sends the inactive button
     * to the contact-support path.
     */
    private var guestPassConfig: GuestPassConfig? = null
    /**
     * Set only while waiting for connectivity after a barcode reload fails. It is cancelled before
     * being replaced, so at most one is live.
     */
    private var networkSubscription: Subscription? = null
    private var userActivationCode = ""
    /**
     * Stays empty until googlePayBarcodeObserver receives a link. While it is empty, the save
     * button opens the store page instead.
     */
    private var googlePayLink = ""
    /**
     * Seeded from arguments and overwritten by each barcode reload. An empty expiration means no
     * refresh is scheduled.
     */
    private var userBarcode = arguments.barcode
    private var userBarcodeExpiration = arguments.barcodeExpirationDate

    /**
     * Every bind reloads the config. The refresh timer starts only when an expiration string is
     * known.
     */
    override fun setView(view: IGuestPassView?) {
        super.setView(view)
        loadData()
        if (userBarcodeExpiration.isNotEmpty()) {
            startBarcodeRefreshTimerIfNeeded()
        }
    }

    private fun loadData() {
        loadGuestPassUseCase.loadGuestPassConfig(loadGuestPassObserver)
    }

    override fun onInactiveActionButtonClick() {
        when (guestPassConfig?.status) {
            // With no status, the user calls arguments.phoneNumber if one is given. Otherwise an
            // email to support carries the club name, the current time formatted in the default
            // timezone, and the uuid, using empty strings when credentials are absent.
            null -> {
                if(arguments.phoneNumber.isNotEmpty()) {
                    navigation.goToDialApp(arguments.phoneNumber)
                } else {
                    val supportEmail = configDAO.supportEmail
                    val clubName = userCredentials?.clubChainName ?: ""
                    val statusDate = dateTimeUseCase.formatDate(Date(), systemUtils.defaultTimezone(), DateTimeUseCase.FormattingType.DATE_WITH_TIME)
                    val membershipId = userCredentials?.uuid ?: ""

                    navigation.sendEmailToSupport(supportEmail, clubName, statusDate, membershipId)
                }
            }
            GuestPassConfig.PassStatus.NONE -> {
                // The check runs only when a code is required, and it needs an exact match. For
                // example, a required "1234" with "123" typed shows the error, while an empty
                // required code always activates.
                if (arguments.activationCode.isNotEmpty() && userActivationCode != arguments.activationCode) {
                    view.showActivationCodeError()
                } else {
                    useCase.activateGuestPass(activateGuestPassObserver)
                }
            }
            GuestPassConfig.PassStatus.EXPIRED -> {
                // An expired pass triggers relogin when the club is ready; otherwise it leads to
                // joining.
                if (arguments.isClubReady) {
                    useCase.relogin(reloginObserver)
                } else {
                    navigation.goToJoinNowScreen()
                }
            }
            else -> {
            }
        }
    }

    override fun onBarcodeClick() {
        navigation.goToBarcodeScreen(userBarcode, arguments.barcodeFormat)
    }

    override fun onRetryClick() {
        loadData()
    }

    /**
     * Every change to the typed code re-pushes the adapter data, so the view tracks the input.
     */
    override fun onActivationCodeChanged(code: String) {
        userActivationCode = code
        updateDataOnView()
    }

    override fun onBarcodeRenderFailed() {
        view?.let {
            val supportEmail = configDAO.supportEmail
            it.showBarcodeRenderFailedMessage(supportEmail)
        }
    }

    override fun onFailedRenderDialogDismiss() {
        navigation.goBack()
    }

    /**
     * With no link loaded, the Google Pay package's store page opens instead.
     */
    override fun onSaveToGooglePayButtonClick() {
        if (googlePayLink.isNotEmpty()) {
            navigation.goToGooglePay(googlePayLink)
        } else {
            navigation.goToPlayMarket(GooglePayBarcodeUseCase.googlePayAppPackage)
        }
    }

    override fun onBottomButtonClick() {
        // The flags are checked in this order, so isEgymIDPWithMms wins over isAbc when both are
        // set.
        if (arguments.isEgymIDPWithMms) {
            useCase.relogin(reloginObserver)
        } else if (arguments.isAbc) {
            navigation.goToUpdateAccountScreen()
        } else {
            navigation.goToRegistrationScreen()
        }
    }

    /**
     * Cancelling the network subscription stops a later reconnect from starting a barcode reload
     * for this screen.
     */
    override fun unbindView() {
        super.unbindView()
        networkSubscription?.unsubscribe()
    }

    /**
     * Rebuilds the adapter input from the three current state values. It runs after each change to
     * any of them.
     */
    private fun updateDataOnView() {
        adapter.setData(com.tortevo.mobile.guest_pass.main.adapter.Arguments(guestPassConfig, userActivationCode, userBarcode))
        view?.showContent()
    }

    private fun setupGooglePayButton() {
        // The button appears only for an ACTIVE pass with a non-empty barcode on a brand that
        // enables it. It is hidden first. When Google Pay is installed, it is shown only after the
        // link loads; otherwise it is shown at once and a click opens the store.
        if (guestPassConfig?.status != null
                && guestPassConfig?.status == GuestPassConfig.PassStatus.ACTIVE
                && brandConfig.isGooglePayEnabled()
                && userBarcode.isNotEmpty()) {
            view.setSaveToGooglePayButtonInvisible()
            when {
                googlePayBarcodeUseCase.isGooglePayInstalled() -> {
                    loadGooglePayLink()
                }
                else -> {
                    view.showSaveToGooglePayButton()
                }
            }
        }
    }

    private fun loadGooglePayLink() {
        googlePayBarcodeUseCase.getGooglePayBarcodeLink(googlePayBarcodeObserver)
    }

    // Reloads the barcode right away if it has expired, otherwise schedules the reload for its expiration time
    private fun startBarcodeRefreshTimerIfNeeded() {
        userBarcodeExpiration?.let {
            // Converts the ISO 8601 string to epoch milliseconds so it can be compared with
            // systemUtils.currentTime().
            val expirationTime = ISO8601DateFormatter.parse(it).time
            if (systemUtils.currentTime() > expirationTime) {
                useCase.loadUserBarcode(loadBarcodeObserver)
            } else {
                // For example, an expiration 60000 ms ahead of now schedules the reload 60000 ms
                // later. When the times are equal, the delay is 0.
                val callTime = expirationTime - systemUtils.currentTime()
                delayedTimerUseCase.execute(callTime) { useCase.loadUserBarcode(loadBarcodeObserver) }
            }
        }

    }

    /**
     * Uses the shared progress and error views. Once activation finishes, the adapter and the
     * Google Pay button are refreshed from the new config.
     */
    private val activateGuestPassObserver = object : BaseProgressObserver2<GuestPassConfig>(progressView, errorView, null) {
        override fun onData(data: GuestPassConfig?) {
            super.onData(data)
            guestPassConfig = data
        }

        override fun onFinished() {
            super.onFinished()

            updateDataOnView()
            setupGooglePayButton()
        }
    }

    private val loadBarcodeObserver = object : BaseObserver<Membership?>() {
        override fun onData(data: Membership?) {
            super.onData(data)
            // A null membership clears both values, so the next check finds an empty expiration
            // and the refresh loop stops.
            userBarcode = data?.barcode ?: ""
            userBarcodeExpiration = data?.expiresAt ?: ""
            updateDataOnView()
            // Rescheduling from each new expiration keeps the barcode refreshing for as long as
            // responses carry an expiration.
            if (userBarcodeExpiration.isNotEmpty()) {
                startBarcodeRefreshTimerIfNeeded()
            }
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            // Only no-internet errors wait for connectivity. Any earlier subscription is dropped
            // first so that only one stays active.
            if (error is NoInternetException) {
                networkSubscription?.unsubscribe()
                networkSubscription = useCase.subscribeNetworkUpdates(networkConnectionObserver)
            }
        }
    }
    private val networkConnectionObserver = object : BaseObserver<ConnectionStatus?>() {
        override fun onData(data: ConnectionStatus?) {
            super.onData(data)
            // On the first connected status, the subscription is released and the timer logic runs
            // again. If the stored expiration has already passed, it reloads immediately.
            if (data?.isConnected == true) {
                networkSubscription?.unsubscribe()
                networkSubscription = null
                startBarcodeRefreshTimerIfNeeded()
            }
        }
    }

    /**
     * Drives the initial load and retries. Progress shows on start, and the error type chooses
     * between the no-internet message and the generic error.
     */
    private val loadGuestPassObserver = object : BaseObserver<GuestPassConfig?>() {
        override fun onStarted() {
            super.onStarted()
            view?.showProgress()
        }

        override fun onData(data: GuestPassConfig?) {
            super.onData(data)
            guestPassConfig = data

            updateDataOnView()
            setupGooglePayButton()
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            if(error is NoInternetException) {
                view?.showNoInternetError()
            } else {
                view?.showError()
            }
        }
    }

    /**
     * Gets errorView and loadGooglePayLink from the base observer. The received link is stored for
     * the save button before the button is shown.
     */
    private val googlePayBarcodeObserver = object : BaseErrorObserver2<String>(errorView, { loadGooglePayLink() }) {
        override fun onData(link: String) {
            googlePayLink = link
            view?.showSaveToGooglePayButton()
        }
    }

    private val reloginObserver = object : BaseProgressObserver2<Void>(progressView, null, null) {
        // When relogin finishes, the screen closes.
        override fun onFinished() {
            super.onFinished()
            navigation.goBack()
        }
    }

    /**
     * Inputs fixed when the screen is created. Empty phoneNumber, activationCode or
     * barcodeExpirationDate values turn off the branches that depend on them.
     */
    data class Arguments(
            val barcodeFormat: BarcodeFormat,
            val phoneNumber: String,
            val activationCode: String,
            val barcode: String,
            val isAbc: Boolean,
            val isClubReady: Boolean,
            val isEgymIDPWithMms: Boolean,
            val barcodeExpirationDate: String
        )
}
