/*
 * Shows the inactive-membership page. Each displayData call puts the view model's message into the
 * clarification text and wires the FAQ button to the actions listener.
 */
package com.tortevo.mobile.qlt_locked_features.membership_inactive.view

import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.BaseDataView2
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.qlt_locked_features.membership_inactive.presenter.MembershipInactiveActionsListener
import com.tortevo.mobile.qlt_locked_features.membership_inactive.viewmodel.MembershipInactiveViewModel
import javax.inject.Inject

/** The Qualitrain "membership inactive" page: why the membership is inactive, and the FAQ button. */
@ScreenScope
class MembershipInactiveView @Inject constructor() :
    BaseDataView2<MembershipInactiveViewModel, MembershipInactiveActionsListener>(R.layout.fragment_membership_inactive),
    IMembershipInactiveView {

    override fun displayData(data: MembershipInactiveViewModel) {
        super.displayData(data)
        // Both lookups use ?., so a missing root view or view id leaves the screen unchanged
        // instead of throwing.
        rootView?.findViewById<TextView>(R.id.clarification)?.text = data.message
        // actionsListener is read at tap time, so a null listener makes the tap do nothing.
        rootView?.findViewById<android.view.View>(R.id.faq_btn)?.setOnClickListener { actionsListener?.onFaqClicked() }
    }
}
