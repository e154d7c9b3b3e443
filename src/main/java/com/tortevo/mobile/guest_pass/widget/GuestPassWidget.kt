/*
 * The widget injects itself through AndroidSupportInjection and, as IGuestPassWidgetNavigation,
 * receives the presenter's open request, which starts GuestPassActivity. newInstance builds it
 * with no arguments.
 */
package com.tortevo.mobile.guest_pass.widget

import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.guest_pass.main.GuestPassActivity
import com.tortevo.mobile.guest_pass.widget.presenter.GuestPassWidgetPresenter
import com.tortevo.mobile.guest_pass.widget.presenter.IGuestPassWidgetNavigation
import com.tortevo.mobile.guest_pass.widget.view.GuestPassWidgetView
import dagger.android.support.AndroidSupportInjection

/** The dashboard's guest pass tile (feature "guestPassFeature"): the pass's state; a tap opens the guest pass. */
class GuestPassWidget : DashboardWidget<GuestPassWidgetView, GuestPassWidgetPresenter>(), IGuestPassWidgetNavigation {

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    /**
     * requireContext throws if the widget is no longer attached when the tap arrives.
     */
    override fun openGuestPass() {
        startActivity(GuestPassActivity.createIntent(requireContext()))
    }

    companion object {
        @JvmStatic
        fun newInstance(): GuestPassWidget = GuestPassWidget()
    }
}
