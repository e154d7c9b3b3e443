/*
 * Lets a quick action row report a tap back to the presenter, which opens the matching feature.
 */
package com.tortevo.mobile.dashboard3.quick_actions.presenter

import com.tortevo.mobile.dashboard3.quick_actions.viewmodel.Dashboard3QuickActionItemViewModel

interface Dashboard3QuickActionsListener {
    fun onQuickActionSelected(item: Dashboard3QuickActionItemViewModel)
}
