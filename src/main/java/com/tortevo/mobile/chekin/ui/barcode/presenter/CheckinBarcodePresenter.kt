package com.tortevo.mobile.chekin.ui.barcode.presenter

import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.chekin.ui.barcode.listener.ICheckinBarcodeActionsListener
import com.tortevo.mobile.chekin.ui.barcode.navigation.ICheckinBarcodeNavigation
import com.tortevo.mobile.chekin.ui.barcode.view.CheckinBarcodeView
import com.tortevo.mobile.chekin.ui.fragment.tabbed.model.UserExtraBarcode
import com.tortevo.mobile.chekin.usecases.IGooglePayBarcodeUseCase
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import javax.inject.Inject

/**
 * Drives one barcode card: shows the barcode it was made for, opens it full screen, and saves the
 * membership barcode to Google Pay (or sends the user to the store for Google Pay).
 */
@ScreenScope
class CheckinBarcodePresenter @Inject constructor(
    private val barcode: UserExtraBarcode,
    private val navigation: ICheckinBarcodeNavigation,
    private val googlePayBarcodeUseCase: IGooglePayBarcodeUseCase
) : BasePresenter<CheckinBarcodeView>(), ICheckinBarcodeActionsListener {

    private val isPersonal: Boolean
        get() = barcode.id == PERSONAL_BARCODE_ID

    override fun setView(view: CheckinBarcodeView?) {
        super.setView(view)
        view?.displayData(barcode)
        view?.setGooglePayButtonVisible(isPersonal && barcode.value.isNotEmpty())
    }

    override fun onBarcodeSelected() {
        if (barcode.value.isNotEmpty()) {
            navigation.goToFullScreenBarcode(barcode.value, BARCODE_FORMAT)
        }
    }

    /** The added barcodes' menu (edit, delete) belongs to the barcode editing screen; the card has none. */
    override fun onMoreSelected() {
    }

    override fun onGooglePaySelected() {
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
        val BARCODE_FORMAT = BarcodeFormat.CODE_128
    }
}
