/*
 * State lives in the injected barcode and the stored extra-barcode list. setView must come first,
 * since it fills the view and picks the buttons. Later taps act on the same barcode. Deletion is
 * two steps: onMoreSelected asks, and onDeleteSelected saves.
 */
package com.tortevo.mobile.chekin.ui.barcode.presenter

import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.chekin.ui.barcode.listener.ICheckinBarcodeActionsListener
import com.tortevo.mobile.chekin.ui.barcode.navigation.ICheckinBarcodeNavigation
import com.tortevo.mobile.chekin.ui.barcode.view.CheckinBarcodeView
import com.tortevo.mobile.chekin.ui.fragment.tabbed.listener.IBarcodeDeletedListener
import com.tortevo.mobile.chekin.ui.fragment.tabbed.model.UserExtraBarcode
import com.tortevo.mobile.chekin.ui.fragment.tabbed.usecase.ICheckInBarcodeTabbedUseCase
import com.tortevo.mobile.chekin.usecases.IGooglePayBarcodeUseCase
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Drives one barcode card: shows the barcode it was made for, opens it full screen, saves the
 * membership barcode to Google Pay (or sends the user to the store for Google Pay), and deletes an
 * added barcode (the tabbed barcodes then show the rest).
 */
@ScreenScope
class CheckinBarcodePresenter @Inject constructor(
    private val barcode: UserExtraBarcode,
    private val navigation: ICheckinBarcodeNavigation,
    private val googlePayBarcodeUseCase: IGooglePayBarcodeUseCase,
    private val tabbedUseCase: ICheckInBarcodeTabbedUseCase,
    private val extraBarcodesPreference: IPreference<List<UserExtraBarcode>>,
    private val barcodeDeletedListener: IBarcodeDeletedListener
) : BasePresenter<CheckinBarcodeView>(), ICheckinBarcodeActionsListener {

    /**
     * Only the id "personal" counts as personal, and any other id is treated as removable.
     */
    private val isPersonal: Boolean
        get() = barcode.id == PERSONAL_BARCODE_ID

    override fun setView(view: CheckinBarcodeView?) {
        super.setView(view)
        view?.displayData(barcode)
        // Google Pay shows only for the personal barcode with a non-empty value. The more menu,
        // which leads to deletion, shows only for the others.
        view?.setGooglePayButtonVisible(isPersonal && barcode.value.isNotEmpty())
        view?.setMoreVisible(!isPersonal)
    }

    override fun onBarcodeSelected() {
        // An empty value opens nothing.
        if (barcode.value.isNotEmpty()) {
            navigation.goToFullScreenBarcode(barcode.value, BARCODE_FORMAT)
        }
    }

    override fun onMoreSelected() {
        view?.showDeleteQuestion(barcode.name)
    }

    override fun onDeleteSelected() {
        // A null stored list counts as empty. Every entry with this card's id is dropped, e.g.
        // stored [a, b, c] on card b saves [a, c].
        tabbedUseCase.saveExtraUserBarcodes(extraBarcodesPreference.get().orEmpty().filter { it.id != barcode.id },
            object : BaseObserver<List<UserExtraBarcode>>() {
                override fun onData(data: List<UserExtraBarcode>) {
                    super.onData(data)
                    // The listener hears only after the save delivers data, so it sees the list
                    // already written.
                    barcodeDeletedListener.onBarcodeDeleted()
                }
            })
    }

    override fun onGooglePaySelected() {
        // Without Google Pay installed, the user goes to the Play Store and no link is requested.
        if (!googlePayBarcodeUseCase.isGooglePayInstalled) {
            navigation.goToPlayStore()
            return
        }
        googlePayBarcodeUseCase.getGooglePayBarcodeLink(object : BaseObserver<String>() {
            override fun onData(data: String) {
                super.onData(data)
                navigation.goToGooglePay(data)
            }
        })
    }

    private companion object {
        const val PERSONAL_BARCODE_ID = "personal"
        /**
         * Every barcode opened full screen is drawn as CODE_128.
         */
        val BARCODE_FORMAT = BarcodeFormat.CODE_128
    }
}
