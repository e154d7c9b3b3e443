/*
 * Draws the side menu header and sends a tap anywhere on the row to onHeaderClicked.
 */
package com.tortevo.mobile.dashboard3.side_menu.view

import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.databinding.SideMenu3ProfileHeaderBinding
import com.tortevo.mobile.dashboard3.side_menu.adapter.SideMenuProfileHeaderActionsListener
import com.tortevo.mobile.dashboard3.side_menu.viewmodel.SideMenu3ProfileHeaderViewModel

/**
 * The side menu's header row; a tap on it opens the profile.
 */
class SideMenu3ProfileHeaderView :
    DataBindingView<SideMenu3ProfileHeaderBinding, SideMenu3ProfileHeaderViewModel, SideMenuProfileHeaderActionsListener>(
        R.layout.side_menu_3_profile_header
    ) {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // The listener is read at tap time, and a null listener or root means the tap does
        // nothing.
        rootView?.setOnClickListener { actionsListener?.onHeaderClicked() }
    }
}
