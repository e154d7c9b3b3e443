/*
 * Opens a feature by its type string. Dashboard3QuickActionsFragment implements it and then
 * dismisses itself.
 */
package com.tortevo.mobile.dashboard3.quick_actions.navigation

interface IDashboard3QuickActionsNavigation {
    fun openFeature(featureType: String)
}
