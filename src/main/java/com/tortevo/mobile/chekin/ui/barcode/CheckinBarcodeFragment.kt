/*
 * Hosts the check-in barcode screen and carries out the navigation it is asked for. It starts a
 * full-screen barcode activity, opens a Google Pay link through an ACTION_VIEW intent, sends the
 * user to the store listing of the Google Pay package, or finishes its host activity. Dependencies
 * are injected through Dagger. newInstance is the factory, and it puts the chosen UserExtraBarcode
 * into the fragment arguments.
 */
package com.tortevo.mobile.chekin.ui.barcode

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity
import com.tortevo.mobile.chekin.ui.barcode.navigation.ICheckinBarcodeNavigation
import com.tortevo.mobile.chekin.ui.barcode.presenter.CheckinBarcodePresenter
import com.tortevo.mobile.chekin.ui.barcode.view.CheckinBarcodeView
import com.tortevo.mobile.chekin.ui.fragment.tabbed.model.UserExtraBarcode
import com.tortevo.mobile.chekin.usecases.GooglePayBarcodeUseCase
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.core.util.IPackageManagerExtension

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class CheckinBarcodeFragment : BaseFragment2<CheckinBarcodeView, CheckinBarcodePresenter>(), ICheckinBarcodeNavigation {

    @Inject lateinit var packageManagerExtension: IPackageManagerExtension

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's own options menu callbacks are not invoked, so it could
        // add no toolbar items.
        setHasOptionsMenu(true)
    }

    override fun goToFullScreenBarcode(barcodeValue: String, barcodeFormat: BarcodeFormat) {
        startActivity(FullScreenBarcodeActivity.createIntent(activity, barcodeValue, barcodeFormat))
    }

    override fun goBack() {
        requireActivity().finish()
    }

    override fun goToGooglePay(googlePayData: String) {
        val openIntent = Intent(Intent.ACTION_VIEW).apply {
            // The Google Pay data is used as the intent's URI as given, so it must already be a
            // valid link.
            data = Uri.parse(googlePayData)
        }
        startActivity(openIntent)
    }

    override fun goToPlayStore() {
        // The intent is built from the package name held by GooglePayBarcodeUseCase.
        val intentShowInPlayStore = packageManagerExtension.getMarketOrBrowserIntent(GooglePayBarcodeUseCase.googlePayAppPackage)
        startActivity(intentShowInPlayStore)
    }

    companion object {
        val FRAGMENT_TAG = "fragment_chekin_barcode"

        val EXTRA_BARCODE = "extra_barcode"

        /**
         * The barcode is stored as a parcelable under EXTRA_BARCODE, so it survives fragment
         * recreation along with the arguments bundle.
         */
        fun newInstance(barcodeValue: UserExtraBarcode): CheckinBarcodeFragment {
            val fragment = CheckinBarcodeFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_BARCODE, barcodeValue)
            fragment.arguments = bundle
            return fragment
        }
    }

}
