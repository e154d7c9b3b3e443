/*
 * Drives the check-in access card screen: attaching a view starts a TAN fetch, and the observer's
 * callbacks rewrite the data adapter with loading, failure or loaded state. The last fetched TAN
 * and the personal-data toggle are kept as presenter state. Tapping to show the QR code combines
 * them through the use case, and navigates only once a TAN has arrived. Retry reuses the same
 * observer, so a later result replaces the stored TAN.
 */
package com.tortevo.mobile.checkin_access_card.presenter

import com.tortevo.mobile.checkin_access_card.adapter.ICheckinAccessCardDataAdapter
import com.tortevo.mobile.checkin_access_card.model.VerificationTan
import com.tortevo.mobile.checkin_access_card.navigation.CheckinAccessCardNavigation
import com.tortevo.mobile.checkin_access_card.usecase.ICheckinAccessCardUseCase
import com.tortevo.mobile.checkin_access_card.view.ICheckinAccessCardView
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

@ScreenScope
class CheckinAccessCardPresenter @Inject constructor(
    private val navigation: CheckinAccessCardNavigation,
    private val useCase: ICheckinAccessCardUseCase,
    private val progressView: Progressing,
    private val dataAdapter: ICheckinAccessCardDataAdapter
) : BasePresenter<ICheckinAccessCardView>(),
    CheckinAccessCardActionsListener {

    /**
     * Stays null until a fetch delivers data, and onData sets it back to null if the data it gets
     * is null.
     */
    private var verificationTan: VerificationTan? = null
    /**
     * Defaults to allowed, so the QR payload includes profile fields unless the view reports a
     * change.
     */
    private var isPersonalDataAllowed: Boolean = true

    private val tanObserver = object : BaseProgressObserver2<VerificationTan>(progressView) {

        override fun onStarted() {
            super.onStarted()
            updateDataAdapter(isDataLoading = true)
        }

        override fun onData(data: VerificationTan?) {
            super.onData(data)
            verificationTan = data
            updateDataAdapter(tan = data)
        }

        override fun onError(error: Throwable?) {
            super.onError(error)
            if (error is NoInternetException) {
                view?.showNoInternet()
                updateDataAdapter(isLoadFailed = true, isNoInternetConnection = true)
            } else {
                updateDataAdapter(isLoadFailed = true)
            }
        }
    }

    override fun setView(view: ICheckinAccessCardView?) {
        super.setView(view)
        // Runs on every setView call, including one with a null view, so each call starts a new
        // request.
        useCase.getVerificationTan(tanObserver)
    }

    override fun onShowQrCodeClicked() {
        // Does nothing while no TAN has loaded yet, for example during loading or after a failed
        // fetch.
        verificationTan?.tan?.let { tan ->
            val qrCodeData = useCase.generateQrCodeData(
                tan,
                isPersonalDataAllowed
            )
            navigation.goToQrCode(qrCodeData)
        }
    }

    override fun onPrivacyPolicyClicked() {
        navigation.goToPrivacyPolicy()
    }

    override fun onRetryClicked() {
        useCase.getVerificationTan(tanObserver)
    }

    override fun onSupportEmailClicked(email: String) {
        navigation.openEmailClient(email)
    }

    override fun onPersonalDataAccessChanged(isAllowed: Boolean) {
        isPersonalDataAllowed = isAllowed
    }

    /**
     * Builds a fresh Args from only the given values, so every call resets any flag it does not
     * name to false and the tan to null. For example, onStarted sets isDataLoading true while
     * isLoadFailed stays false and verificationTan null, and an error clears a previously shown
     * TAN.
     */
    private fun updateDataAdapter(
        isDataLoading: Boolean = false,
        isLoadFailed: Boolean = false,
        isNoInternetConnection: Boolean = false,
        tan: VerificationTan? = null
    ) {
        dataAdapter.data = ICheckinAccessCardDataAdapter.Args(
            isDataLoading = isDataLoading,
            isLoadFailed = isLoadFailed,
            isNoInternetConnection = isNoInternetConnection,
            verificationTan = tan
        )
    }

}
