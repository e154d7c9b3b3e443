package com.tortevo.mobile.chekin.ui.fragment.tabbed

import com.tortevo.mobile.chekin.ui.fragment.tabbed.presenter.CheckinBarcodeTabbedPresenter
import com.tortevo.mobile.chekin.ui.fragment.tabbed.view.CheckinBarcodeTabbedView
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import dagger.android.support.AndroidSupportInjection

/** The check-in barcodes, one page each: the membership barcode first, then the member's extra barcodes. */
class CheckinBarcodeTabbedFragment : BaseFragment2<CheckinBarcodeTabbedView, CheckinBarcodeTabbedPresenter>() {

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    companion object {
        const val FRAGMENT_TAG = "fragment_checkin_barcode_tabbed"

        fun newInstance() = CheckinBarcodeTabbedFragment()
    }
}
