package com.tortevo.mobile.chekin.ui.fragment.tabbed

import com.tortevo.mobile.chekin.ui.fragment.tabbed.listener.IBarcodeDeletedListener
import com.tortevo.mobile.chekin.ui.fragment.tabbed.presenter.CheckinBarcodeTabbedPresenter
import com.tortevo.mobile.chekin.ui.fragment.tabbed.view.CheckinBarcodeTabbedView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import dagger.android.support.AndroidSupportInjection

/** The check-in barcodes, one page each: the membership barcode first, then the member's extra barcodes. */
class CheckinBarcodeTabbedFragment : BaseFragment2<CheckinBarcodeTabbedView, CheckinBarcodeTabbedPresenter>(),
    IBarcodeDeletedListener {

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /** The hosting screen's add-barcode menu item. */
    fun onAddNewBarcode() = presenter.onAddNewBarcode()

    /** A barcode page's delete. */
    override fun onBarcodeDeleted() = presenter.onBarcodeDeleted()

    companion object {
        const val FRAGMENT_TAG = "fragment_checkin_barcode_tabbed"

        fun newInstance() = CheckinBarcodeTabbedFragment()
    }
}
