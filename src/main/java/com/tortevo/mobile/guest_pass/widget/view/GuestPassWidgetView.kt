/*
 * Binds GuestPassWidgetViewModel into the widget_guest_pass layout through WidgetGuestPassBinding,
 * with GuestPassWidgetActionsListener receiving events; all behaviour comes from DataBindingView.
 */
package com.tortevo.mobile.guest_pass.widget.view

import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.WidgetGuestPassBinding
import com.tortevo.mobile.guest_pass.widget.presenter.GuestPassWidgetActionsListener
import com.tortevo.mobile.guest_pass.widget.viewmodel.GuestPassWidgetViewModel

class GuestPassWidgetView : DataBindingView<WidgetGuestPassBinding, GuestPassWidgetViewModel,
        GuestPassWidgetActionsListener>(R.layout.widget_guest_pass)
