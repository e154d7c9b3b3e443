/*
 * Draws one quick action row and turns a tap on it into onQuickActionSelected with the row's
 * current view model.
 */
package com.tortevo.mobile.dashboard3.quick_actions.view

import com.tortevo.mobile.R
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.PicassoUtils
import com.tortevo.mobile.dashboard3.quick_actions.presenter.Dashboard3QuickActionsListener
import com.tortevo.mobile.dashboard3.quick_actions.viewmodel.Dashboard3QuickActionItemViewModel
import com.tortevo.mobile.databinding.ViewDashboard3QuickActionItemBinding

/**
 * One quick action: its picture (the server's, else the built-in one) and title; a tap selects it.
 */
class Dashboard3QuickActionItemView :
    DataBindingView<ViewDashboard3QuickActionItemBinding, Dashboard3QuickActionItemViewModel, Dashboard3QuickActionsListener>(
        R.layout.view_dashboard3_quick_action_item
    ) {

    override fun displayData(data: Dashboard3QuickActionItemViewModel) {
        super.displayData(data)
        // The built-in image is both the placeholder and the error image, so a failed load still
        // shows a picture.
        PicassoUtils.with(viewContext).load(data.logoUrl).placeholder(data.logoPlaceholder)
            .error(data.logoPlaceholder).into(binding.icon)
    }

    override fun setActionsListener(actionsListener: Dashboard3QuickActionsListener?) {
        super.setActionsListener(actionsListener)
        // The view model is read at tap time, so a recycled row reports the item it shows now.
        // With no view model bound yet, or a null listener, the tap does nothing.
        binding.listener = OnSelectedListener { viewModel?.let { actionsListener?.onQuickActionSelected(it) } }
    }
}
