/*
 * Drives a session purchase screen. It keeps the chosen quantity and card and pushes them, with
 * the session and the stored account info, into the data adapter whenever either changes. After
 * the user confirms, it sends the purchase through the use case. Two observers handle the result:
 * one for a direct purchase and one for a purchase resumed after an OAuth round trip, which differ
 * in how they treat OAuth errors and funnel tracking. When the view becomes interactive, the
 * presenter resumes a pending purchase if returning from OAuth, then reads the result of the
 * browser tab used to add a payment method.
 */
package com.tortevo.mobile.my_account2.purchase.presenter

import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.util.TextUtils
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature
import com.tortevo.mobile.my_account2.my_membership.model.MyAccountInfo
import com.tortevo.mobile.my_account2.oauth.extensions.MyAccountOauthExtension
import com.tortevo.mobile.my_account2.purchase.adapter.MyAccountPurchaseDataAdapter
import com.tortevo.mobile.my_account2.purchase.listeners.MyAccountPurchaseActionsListener
import com.tortevo.mobile.my_account2.purchase.navigation.IMyAccountPurchaseNavigation
import com.tortevo.mobile.my_account2.purchase.usecase.IMyAccountPurchaseUseCase
import com.tortevo.mobile.my_account2.purchase.view.IMyAccountPurchaseView
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.model.MyAccountSession

@ScreenScope
class MyAccountPurchasePresenter(
    private val adapter: MyAccountPurchaseDataAdapter,
    private val session: MyAccountSession,
    private val myAccountInfoPreference: IPreference<MyAccountInfo>,
    private val useCase: IMyAccountPurchaseUseCase,
    private val errorView: NetworkingErrorView,
    private val progressView: Progressing,
    private val oauthExtension: MyAccountOauthExtension,
    private val navigation: IMyAccountPurchaseNavigation,
    private val myAccountFeature: IMyAccountCanonicalFeature?,
    private val chromeTabUseCase: ActivityResultUseCase<String, Boolean>,
    private val analyticsTracker: AnalyticsTracker
) : BasePresenter<IMyAccountPurchaseView>(), MyAccountPurchaseActionsListener {

    /**
     * Starts at the session default and may be null; plus and minus on a null value keep it null,
     * and every purchase call then sends "1".
     */
    private var selectedQuantity: Int? = session.defaultQuantity
    /**
     * Empty until a card is picked, and sent as is to completePurchase, so a purchase confirmed
     * before any selection carries an empty card id.
     */
    private var selectedCardId: String = ""

    /**
     * Result handler for a purchase started from the confirmation dialog; success shows the
     * message, tracks both the event and the funnel step, then navigates back with the session.
     */
    private val completePurchaseObserver: BaseProgressObserver2<Unit> =
        object: BaseProgressObserver2<Unit>(progressView, errorView, null) {
            override fun onData(data: Unit) {
                super.onData(data)
                view.showPurchaseSuccessMessage(session.title)
                analyticsTracker.trackEvent(AnalyticsEvent("My Account Session Purchase",
                    "Buy Session Success"))
                analyticsTracker.trackFunnelEvent("My_Account_Purchase_Success")
                navigation.goBack(session)
            }

            override fun onError(error: Throwable?) {
                when {
                    // Only the no-internet branch passes the error to the base observer; an OAuth
                    // error here starts the account creation check instead of tracking a failure.
                    oauthExtension.isOauthError(error) ->
                        oauthExtension.checkIfAccountCreationRequired()
                    oauthExtension.isIncorrectCredentialsError(error) -> {
                        analyticsTracker.trackEvent(AnalyticsEvent("My Account Session Purchase",
                            "Buy Session Failed"))
                        oauthExtension.relinkAccount()
                    }
                    error is NoInternetException -> {
                        super.onError(error)
                        analyticsTracker.trackEvent(AnalyticsEvent("My Account Session Purchase",
                            "Buy Session Failed"))
                    }
                    else -> {
                        analyticsTracker.trackEvent(AnalyticsEvent("My Account Session Purchase",
                            "Buy Session Failed"))
                        view.showPurchaseFailedMessage()
                    }
                }
            }
        }

    /**
     * Result handler for a purchase resumed after OAuth; unlike the direct one, it tracks no
     * funnel success step and drops OAuth errors rather than starting the account creation check
     * again.
     */
    private val completePurchaseAfterOauthObserver: BaseProgressObserver2<Unit> =
        object: BaseProgressObserver2<Unit>(progressView, errorView, null) {
            override fun onData(data: Unit) {
                super.onData(data)
                view.showPurchaseSuccessMessage(session.title)
                analyticsTracker.trackEvent(AnalyticsEvent("My Account Session Purchase",
                    "Buy Session Success"))
                navigation.goBack(session)
            }

            override fun onError(error: Throwable?) {
                when {
                    oauthExtension.isOauthError(error) -> {
                        // OAuth errors are not handled here
                    }
                    oauthExtension.isIncorrectCredentialsError(error) -> {
                        oauthExtension.relinkAccount()
                        analyticsTracker.trackEvent(AnalyticsEvent("My Account Session Purchase",
                            "Buy Session Failed"))
                    }
                    error is NoInternetException -> {
                        super.onError(error)
                        analyticsTracker.trackEvent(AnalyticsEvent("My Account Session Purchase",
                            "Buy Session Failed"))
                    }
                    else -> {
                        view.showPurchaseFailedMessage()
                        analyticsTracker.trackEvent(AnalyticsEvent("My Account Session Purchase",
                            "Buy Session Failed"))
                    }
                }
            }
        }

    override fun setView(view: IMyAccountPurchaseView?) {
        super.setView(view)
        // The adapter is filled as soon as a view is attached; updateAdapter dereferences the
        // stored account info with !!, so it must already be saved or this throws.
        updateAdapter()
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()
        when {
            oauthExtension.isAfterOauth() -> {
                analyticsTracker.trackFunnelEvent("My_Account_Login_Success")
                // Reuses the current card and quantity selection, falling back to "1" when the
                // quantity is null.
                useCase.completePurchase(selectedCardId, selectedQuantity?.toString() ?: "1",
                    session, completePurchaseAfterOauthObserver)
            }
        }
        // Runs on every call, after the OAuth check: true refreshes the adapter with current data,
        // and false relinks the account.
        chromeTabUseCase.retrieveResult { isSuccess ->
            when(isSuccess) {
                true -> {
                    updateAdapter()
                }
                else -> {
                    oauthExtension.relinkAccount()
                }
            }
        }
    }

    override fun onNewPaymentMethod() {
        // The URL is null when no feature is injected and is passed on unchanged.
        chromeTabUseCase.startForResult(myAccountFeature?.addPaymentMethodUrl())
        analyticsTracker.trackEvent(AnalyticsEvent("My Account Session Purchase",
            "Update Payment Method"))
    }

    override fun onCompletePurchase() {
        // Nothing is sent yet; the purchase only starts from onCompletePurchaseConfirmed.
        view.showPurchaseConfirmationDialog()
        analyticsTracker.trackEvent(AnalyticsEvent("My Account Session Purchase",
            "Buy Session Action"))
    }

    override fun onCompletePurchaseConfirmed() {
        useCase.completePurchase(selectedCardId, selectedQuantity?.toString() ?: "1",
            session, completePurchaseObserver)
    }

    override fun onQuantityIncreased() {
        // Null bounds count as zero. For example, quantity 2 with max 3 rises to 3, and at 3
        // nothing changes; a null max blocks every increase.
        if (selectedQuantity.orZero() < session.maxQuantity.orZero()) {
            selectedQuantity = selectedQuantity?.plus(1)
            updateAdapter()
        }
    }

    override fun onQuantityDecreased() {
        // Mirrors the increase check: with min 1, quantity 2 drops to 1 and stops there; a null
        // min lets it fall to 0.
        if (session.minQuantity.orZero() < selectedQuantity.orZero()) {
            selectedQuantity = selectedQuantity?.minus(1)
            updateAdapter()
        }
    }

    override fun onCreditCardSelected(cardId: String) {
        selectedCardId = cardId
        updateAdapter()
    }

    internal fun updateAdapter() {
        // The last argument is true only when the add-payment URL is non-empty, telling the
        // adapter whether adding a payment method is possible.
        adapter.setData(MyAccountPurchaseDataAdapter.Arguments(session,
            myAccountInfoPreference.get()!!, selectedQuantity, session.minQuantity,
            session.maxQuantity, selectedCardId,
            !TextUtils.isEmpty(myAccountFeature?.addPaymentMethodUrl())))
    }
}
