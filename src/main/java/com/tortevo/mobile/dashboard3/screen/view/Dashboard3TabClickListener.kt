package com.tortevo.mobile.dashboard3.screen.view

import android.view.View
import com.tortevo.mobile.dashboard3.screen.viewmodel.Dashboard3BottomTab

/**
 * A tap on a bottom tab selects it and tells the presenter.
 */
internal class Dashboard3TabClickListener(
    private val tab: Dashboard3BottomTab,
    private val index: Int,
    private val view: Dashboard3View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.setTabSelected(index)
        view.actionsListener?.onTabSelected(index)
    }
}
