/*
 * Drives CheckinBarcodePresenter's tap and Google Pay actions against a recording navigation and a
 * scripted Google Pay use case, then checks the list of destinations in order. Each test builds
 * fresh presenters through presenter(), which fills the three remaining constructor slots with
 * do-nothing proxies. Every navigation call appends a tagged string to the shared opened list, so
 * one assertion checks both which calls were made and their order.
 */
package com.tortevo.mobile.chekin.ui.barcode.presenter

import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.chekin.ui.barcode.navigation.ICheckinBarcodeNavigation
import com.tortevo.mobile.chekin.ui.fragment.tabbed.model.UserExtraBarcode
import com.tortevo.mobile.chekin.usecases.IGooglePayBarcodeUseCase
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The barcode card's actions: full screen with the card's value, Google Pay's link or the store. */
class CheckinBarcodePresenterTest {

    /**
     * Shared by every presenter a test builds; JUnit creates a new test instance for each test
     * method, so each test starts with an empty list.
     */
    private val opened = mutableListOf<String>()

    /**
     * Records each navigation as a tag plus its argument; the barcode format is dropped, so the
     * tests check only the value.
     */
    private val navigation = object : ICheckinBarcodeNavigation {
        override fun goToFullScreenBarcode(barcodeValue: String, barcodeFormat: BarcodeFormat) {
            opened += "barcode:$barcodeValue"
        }

        override fun goBack() {
            opened += "back"
        }

        override fun goToGooglePay(googlePayData: String) {
            opened += "pay:$googlePayData"
        }

        override fun goToPlayStore() {
            opened += "store"
        }
    }

    /**
     * Whether Google Pay counts as installed comes from the flag; the link request answers at once
     * on the calling thread with a fixed link.
     */
    private fun googlePay(installed: Boolean) = object : IGooglePayBarcodeUseCase {
        override fun isGooglePayInstalled(): Boolean = installed

        override fun getGooglePayBarcodeLink(observer: UseCaseObserver<String>) {
            observer.onData("https://pay.example/save/123")
        }
    }

    /** A card presenter; the tabbed barcodes it deletes through are not used here. */
    private fun presenter(barcode: UserExtraBarcode, googlePay: IGooglePayBarcodeUseCase) =
        CheckinBarcodePresenter(barcode, navigation, googlePay, unused(), unused(), unused())

    /**
     * A JDK dynamic proxy for interface T whose every method returns null; Proxy rejects a T that
     * is not an interface.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun tapOpensTheBarcodeFullScreenAndAnEmptyOneStays() {
        presenter(UserExtraBarcode("personal", "M-123", "personal"), googlePay(true)).onBarcodeSelected()
        // An empty value must navigate nowhere, so opened keeps only the first entry.
        presenter(UserExtraBarcode("personal", "", "personal"), googlePay(true)).onBarcodeSelected()

        assertEquals(listOf("barcode:M-123"), opened)
    }

    @Test
    fun googlePayOpensTheSaveLinkWhenInstalledAndTheStoreOtherwise() {
        val barcode = UserExtraBarcode("personal", "M-123", "personal")
        presenter(barcode, googlePay(true)).onGooglePaySelected()
        // When Google Pay is not installed, the store opens and no link is recorded for this
        // presenter.
        presenter(barcode, googlePay(false)).onGooglePaySelected()

        assertEquals(listOf("pay:https://pay.example/save/123", "store"), opened)
    }
}
