package com.tortevo.mobile.dashboard3.quick_actions

import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.dashboard3.quick_actions.model.Dashboard3QuickAction

/**
 * The "quickActionsButton" feature: the row of quick actions on the dashboard.
 */
interface IQuickActionsButtonFeature : Feature {
    val isLocked: Boolean
    val isGdprLocked: Boolean
    val quickActions: List<Dashboard3QuickAction>
    fun localizedTitle(): String?
}
